/*
 * Room database implementation for the cart table: it builds the open helper, tracks changes to
 * table_product_cart, empties that table on request and hands out one shared CartStatementFactory.
 * Opening goes through RoomOpenHelper with SchemaInitializer as its delegate, and
 * SchemaInitializer calls back into onDatabaseOpened to store the open database and start change
 * tracking. The DAO field is written once under the instance lock and read without the lock after
 * that.
 */
package com.jallatro.cache

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cart.dao.CartStatementFactory
import schema.SchemaInitializer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Volatile so that the unlocked read in getCartDao sees a DAO another thread has finished
   * creating.
   */
  @Volatile
  @JvmField
  var cartDao: CartStatementFactory? = null

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // No shadow tables or views, so only table_product_cart is observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_product_cart")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper compares the schema identity stored in the file with these two hashes when
    // the file is opened.
    val _openCallback: RoomOpenHelper =
        RoomOpenHelper(config, SchemaInitializer(this),
            "a690fdae3cb48d5b8da6401387088dae", "65623475f91309c91152adf633242d4e")
    val initConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(initConfig)
  }

  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `table_product_cart`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction ends even when the delete throws; VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses to run it there.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  // Called by SchemaInitializer once the database is open, as Room's generated delegate does.
  fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    // The open database is kept in Room's field first, and then change tracking is set up on that
    // connection.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val __typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // CartStatementFactory is listed with an empty list, meaning it needs no type converters.
    __typeConvertersMap.put(CartStatementFactory::class.java, Collections.emptyList())
    return __typeConvertersMap
  }

  // Creates the DAO once, guarded by the database instance
  public override fun getCartDao(): CartStatementFactory {
    // This is the fast path without the lock; the second null check inside the lock stops two
    // threads from both creating a DAO.
    cartDao?.let { return it }
    return synchronized(this) {
      if (cartDao == null) {
        cartDao = CartStatementFactory(this)
      }
      cartDao!!
    }
  }
}
