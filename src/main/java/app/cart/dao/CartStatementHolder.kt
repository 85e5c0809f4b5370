/*
 * Caches one compiled SQLite statement per holder and lends it to one caller at a time. A caller
 * arriving while it is out gets a freshly compiled statement instead. statementKind fixes which
 * SQL is compiled, and bind fills the insert statement from a CartItemRoomEntity. Each acquire
 * must be paired with release; otherwise the cached statement stays marked in use and every later
 * acquire compiles a new one.
 */
package app.cart.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.atomic.AtomicBoolean

import com.jallatro.entity.room.CartItemRoomEntity

@Suppress("FunctionName")
class CartStatementHolder(
    private val database: RoomDatabase,
    private val statementKind: Int // 0=insert,1=deleteItem(productId+customerId),2=deleteCustomer(customerId),else=updateQty(qty, customerId, productId)
) {
    /**
     * True while the cached statement is lent out; compareAndSet makes claiming it atomic across
     * threads.
     */
    private val inUse = AtomicBoolean(false)

    /**
     * Compiled lazily on first use, so constructing a holder does not touch the database.
     */
    private val cachedStatement: Lazy<SupportSQLiteStatement> = lazy { createStatement() }

    fun acquire(): SupportSQLiteStatement {
        database.assertNotMainThread()
        // A second concurrent caller gets an uncached statement, and release leaves inUse alone
        // for it because it is not the cached instance.
        return if (inUse.compareAndSet(false, true)) cachedStatement.value else createStatement()
    }

    fun release(statement: SupportSQLiteStatement) {
        // If it's the cached instance, mark it free.
        if (statement === cachedStatement.value) inUse.set(false)
    }

    /**
     * Any statementKind other than 0 to 2 falls through to the quantity update SQL.
     */
    fun createStatement(): SupportSQLiteStatement {
        val sql = when (statementKind) {
            0 -> "INSERT OR REPLACE INTO `table_product_cart` (`productId`,`customerId`,`productName`,`productCode`,`unitPrice`,`unitVat`,`quantity`,`totalPrice`) VALUES (?,?,?,?,?,?,?,?)"
            1 -> "DELETE FROM table_product_cart WHERE productId=? and customerId=?"
            2 -> "DELETE FROM table_product_cart WHERE customerId=?"
            else -> "UPDATE table_product_cart SET quantity=? WHERE customerId=? and productId=?"
        }
        // Compiling requires a background thread and no suspending transaction, and the statement
        // comes from the writable database.
        return database.run {
            assertNotMainThread()
            assertNotSuspendingTransaction()
            openHelper.writableDatabase.compileStatement(sql)
        }
    }

    /**
     * The value is always treated as a cart item for the eight-parameter insert SQL, and a value
     * of another type throws ClassCastException.
     */
    fun bind(statement: SupportSQLiteStatement, value: Any?) = bindInsert(statement, value as CartItemRoomEntity)
}

/**
 * Binds the eight insert columns in the SQL's column order. The four text fields bind NULL when
 * null, and quantity is widened to Long.
 */
private fun bindInsert(statement: SupportSQLiteStatement, cartItem: CartItemRoomEntity) {
    if (cartItem.productId == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, cartItem.productId)
    }
    if (cartItem.customerId == null) {
        statement.bindNull(2)
    } else {
        statement.bindString(2, cartItem.customerId)
    }
    if (cartItem.productName == null) {
        statement.bindNull(3)
    } else {
        statement.bindString(3, cartItem.productName)
    }
    if (cartItem.productCode == null) {
        statement.bindNull(4)
    } else {
        statement.bindString(4, cartItem.productCode)
    }
    statement.bindDouble(5, cartItem.unitPrice)
    statement.bindDouble(6, cartItem.unitVat)
    statement.bindLong(7, cartItem.quantity.toLong())
    statement.bindDouble(8, cartItem.totalPrice)
}
