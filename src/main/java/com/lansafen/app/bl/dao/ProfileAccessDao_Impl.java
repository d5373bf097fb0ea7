/*
 * Implements the empty profile DAO and only keeps the RoomDatabase it was constructed with.
 */
package com.lansafen.app.bl.dao;

import androidx.room.RoomDatabase;

public final class ProfileAccessDao_Impl implements ProfileAccessDao {
  private final RoomDatabase __db;

  public ProfileAccessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
