package com.lansafen.app.bl.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database, "lansafen-db". It holds no tables yet.
 */
@Database(entities = {}, version = 1, exportSchema = false)
public abstract class RADatabase extends RoomDatabase {
}
