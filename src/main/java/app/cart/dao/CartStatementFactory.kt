/*
 * Exposes the cart table's reads and writes as suspend functions and a Flow, each run through
 * CoroutinesRoom. It owns four CartStatementHolder instances, one per write SQL, shared by every
 * call on this factory. Insert, bulk insert and clear delegate to CartDaoCallable with this
 * factory as owner. Single-item delete and quantity update build their own Callable with the same
 * acquire, bind, transaction and release order. The true flag passed for each write marks it as
 * transactional to CoroutinesRoom.
 */
package app.cart.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.jallatro.cache.AppDatabase_Impl
import com.jallatro.entity.room.CartItemRoomEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// helper holders for distinct statements


@Suppress("FunctionName")
class CartStatementFactory(database: AppDatabase_Impl) {
    /**
     * Kept public so CartDaoCallable can open transactions and run queries on it.
     */
    val database = database
    /**
     * The holder kinds 0 to 3 select the insert, delete by product and customer, delete by
     * customer and quantity update SQL.
     */
    val insertStatement = CartStatementHolder(database, 0)
    val deleteItemStatement = CartStatementHolder(database, 1)
    val deleteCustomerStatement = CartStatementHolder(database, 2)
    val updateQuantityStatement = CartStatementHolder(database, 3)

    suspend fun insertCartItem(cartItem: CartItemRoomEntity) {
        CoroutinesRoom.execute(database, true, CartDaoCallable(1, this, cartItem))
    }

    suspend fun insertCartItems(cartItems: List<CartItemRoomEntity>) {
        CoroutinesRoom.execute(database, true, CartDaoCallable(2, this, cartItems))
    }

    suspend fun clearCart(customerId: String) {
        CoroutinesRoom.execute(database, true, CartDaoCallable(3, this, customerId))
    }

    suspend fun deleteCartItem(customerId: String, productId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteItemStatement.acquire()
            // Parameters follow the SQL order, productId then customerId, which is the reverse of
            // this function's arguments.
            statement.bindString(1, productId)
            statement.bindString(2, customerId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteItemStatement.release(statement)
            }
        })
    }

    suspend fun updateQuantity(customerId: String, productId: String, quantity: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = updateQuantityStatement.acquire()
            // Quantity is widened to Long because statements bind integers only as long.
            statement.bindLong(1, quantity.toLong())
            statement.bindString(2, customerId)
            statement.bindString(3, productId)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateQuantityStatement.release(statement)
            }
        })
    }

    /** Emits the customer's cart rows again after every write to table_product_cart. */
    @Suppress("UNCHECKED_CAST")
    fun getCartItems(customerId: String): Flow<List<CartItemRoomEntity>> {
        // The query is taken from Room's shared pool with one bind slot. CartDaoCallable's
        // finalize hands it back instead of it being released here.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_product_cart WHERE customerId=?", 1)
        query.bindString(1, customerId)
        // False keeps the read outside a transaction. The cast is needed because CartDaoCallable
        // returns Any?.
        return CoroutinesRoom.createFlow(database, false, arrayOf("table_product_cart"),
            CartDaoCallable(0, this, query)) as Flow<List<CartItemRoomEntity>>
    }
}
