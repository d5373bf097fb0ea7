/*
 * Room database implementation with no tables. It builds an open helper whose create and upgrade
 * callbacks do nothing, and an invalidation tracker given no table names.
 */
package com.lansafen.app.bl.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Written in the shape Room's compiler gives, as ProfileAccessDao_Impl is: Room.databaseBuilder finds it by name.
 */
public final class RADatabase_Impl extends RADatabase {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 passed here matches RADatabase's @Database version. With no tables there is
    // nothing to create or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void onUpgrade(@NonNull SupportSQLiteDatabase _db, int _oldVersion, int _newVersion) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Lets Room's invalidation tracker set itself up on each opened connection.
        internalInitInvalidationTracker(_db);
      }
    };
    // The open helper factory from the builder's configuration opens the database file under the
    // configured name.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this);
  }

  /**
   * Empty because the database has no tables to clear.
   */
  @Override
  public void clearAllTables() {
  }
}
