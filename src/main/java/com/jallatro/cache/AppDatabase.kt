package com.jallatro.cache

import B0.r_2
import app.cart.dao.CartStatementFactory

abstract class AppDatabase : r_2() {

    /**
     * The generated subclass returns the same DAO instance on every call.
     */
    abstract fun getCartDao(): CartStatementFactory
}
