/*
 * Room database definition whose only data access object is a CartStatementFactory.
 */
package com.jallatro.cache

import androidx.room.RoomDatabase
import app.cart.dao.CartStatementFactory

abstract class AppDatabase : RoomDatabase() {

    abstract fun getCartDao(): CartStatementFactory
}
