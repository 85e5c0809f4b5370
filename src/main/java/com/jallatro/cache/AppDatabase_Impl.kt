package com.jallatro.cache

import B0.f_2
import B0.n_2
import B0.u_2
import F0.a_2
import F0.b_2
import app.cart.dao.CartStatementFactory
import schema.SchemaInitializer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

public class AppDatabase_Impl : AppDatabase() {
  @Volatile
  var cartDao: CartStatementFactory? = null

  override fun d(): n_2 {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // Only "table_product_cart" is registered, with no shadow tables and no views.
    return n_2(this, _shadowTablesMap, _viewTables, "table_product_cart")
  }

  override fun e(config: f_2): b_2 {
    val _openCallback: u_2 =
        u_2(config, SchemaInitializer(this),
            "a690fdae3cb48d5b8da6401387088dae", "65623475f91309c91152adf633242d4e")
    val initConfig = a_2(config.a, config.b, _openCallback, false, false)
    return config.c.b(initConfig)
  }

  override fun f(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = ArrayList()

  override fun h(): Set<Any> = hashSetOf()

  override fun i(): Map<Class<*>, List<Any>> {
    val __typeConvertersMap = HashMap<Class<*>, List<Any>>()
    // The DAO is listed with an empty converter list.
    __typeConvertersMap.put(CartStatementFactory::class.java, Collections.emptyList())
    return __typeConvertersMap
  }

  // Creates the DAO once, guarded by the database instance
  public override fun getCartDao(): CartStatementFactory {
    // Lock-free fast path on the volatile field; the null check is repeated inside the lock so two
    // racing callers never build two DAOs.
    cartDao?.let { return it }
    return synchronized(this) {
      if (cartDao == null) {
        cartDao = CartStatementFactory(this)
      }
      cartDao!!
    }
  }
}
