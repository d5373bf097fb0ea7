/*
 * Room data access interface for profiles that declares no query methods.
 */
package com.lansafen.app.bl.dao;

import androidx.room.Dao;

@Dao
public interface ProfileAccessDao
{
}
