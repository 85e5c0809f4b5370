package app.cart.dao

import com.jallatro.cache.AppDatabase_Impl

// helper holders for distinct statements


@Suppress("FunctionName")
internal class CartStatementFactory(database: AppDatabase_Impl) {
    /**
     * One holder per SQL, indices 0–3, each with its own cached statement, so the four never
     * contend.
     */
    val database = database
    val insertStatement = CartStatementHolder(database, 0)
    val deleteItemStatement = CartStatementHolder(database, 1)
    val deleteCustomerStatement = CartStatementHolder(database, 2)
    val updateQuantityStatement = CartStatementHolder(database, 3)
}
