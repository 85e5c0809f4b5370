/*
 * A single Callable whose kind selects the operation that call() runs. Cart kinds expect owner to
 * be a CartStatementFactory and analytics kinds an AnalyticsWrapper or AnalyticsCore, and argument
 * must match the kind, or the casts throw ClassCastException. CartStatementFactory builds these
 * and hands them to CoroutinesRoom, and Room's flow reruns a kind 0 instance on each invalidation
 * of its table. Each write opens a transaction and marks it successful only after the statement
 * has executed, so an exception rolls the write back.
 */
package app.cart.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

import app.bridge.AnalyticsCore
import com.google.android.gms.common.internal.Preconditions as ArgumentChecks
import app.bridge.ConsentSettings
import app.bridge.ConsentType
import app.bridge.DoctorRepository2
import app.bridge.AnalyticsWrapper
import app.bridge.AnalyticsResult

import com.jallatro.entity.room.CartItemRoomEntity

import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
internal class CartDaoCallable(
    // 0=query cart rows, 1=insert one item, 2=insert a list, 3=delete by customer, 4..6=analytics lookups
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?,
) : Callable<Any?> {
    /**
     * Each branch casts owner and argument itself. The result is the row list for kind 0, Unit for
     * writes, and analytics values or null for the rest; any kind other than 0 to 5 takes the
     * consent-checked branch.
     */
    override fun call(): Any? = when (kind) {
        0 -> {
            val p1 = owner as CartStatementFactory
            val p2 = argument as RoomSQLiteQuery // query
            // A null cancellation signal means the read cannot be cancelled midway.
            val cursor = p1.database.query(p2, null)
            try {
                // Indexes are resolved by name once before the loop, and a missing column throws
                // instead of reading a wrong slot.
                val column_productId = getColumnIndexOrThrow(cursor, "productId")
                val column_customerId = getColumnIndexOrThrow(cursor, "customerId")
                val column_productName = getColumnIndexOrThrow(cursor, "productName")
                val column_productCode = getColumnIndexOrThrow(cursor, "productCode")
                val column_unitPrice = getColumnIndexOrThrow(cursor, "unitPrice")
                val column_unitVat = getColumnIndexOrThrow(cursor, "unitVat")
                val column_quantity = getColumnIndexOrThrow(cursor, "quantity")
                val column_totalPrice = getColumnIndexOrThrow(cursor, "totalPrice")
                // The cursor's row count presizes the list, so it does not grow while filling.
                val result: ArrayList<CartItemRoomEntity> = ArrayList(cursor.getCount())
                while (cursor.moveToNext()) {
                    val temp0: String = cursor.getString(column_productId)
                    val temp1: String = cursor.getString(column_customerId)
                    val temp2: String = cursor.getString(column_productName)
                    val temp3: String = cursor.getString(column_productCode)
                    val temp4: Double = cursor.getDouble(column_unitPrice)
                    val temp5: Double = cursor.getDouble(column_unitVat)
                    val temp6: Int = cursor.getInt(column_quantity)
                    val temp7: Double = cursor.getDouble(column_totalPrice)
                    result.add(
                        CartItemRoomEntity(
                            productId = temp0,
                            customerId = temp1,
                            productName = temp2,
                            productCode = temp3,
                            unitPrice = temp4,
                            unitVat = temp5,
                            quantity = temp6,
                            totalPrice = temp7,
                        )
                    )
                }
                result
            } finally {
                // The cursor closes even if mapping throws. The query object is not released here;
                // finalize returns it to the pool.
                cursor.close()
            }
        }

        1 -> {
            val p1 = owner as CartStatementFactory
            val p2 = argument as CartItemRoomEntity
            p1.database.beginTransaction()
            try {
                // The statement is released in the inner finally before setTransactionSuccessful,
                // so the holder's cached statement is freed even when the insert throws.
                val statement = p1.insertStatement.acquire()
                try {
                    p1.insertStatement.bind(statement, p2)
                    statement.executeInsert()
                } finally {
                    p1.insertStatement.release(statement)
                }
                p1.database.setTransactionSuccessful()
                Unit
            } finally {
                p1.database.endTransaction()
            }
        }

        2 -> {
            val p1 = owner as CartStatementFactory
            // Elements are cast to CartItemRoomEntity one at a time inside bind. A foreign element
            // throws there, and the transaction rolls back the inserts made before it.
            val p2 = argument as List<*>
            p1.database.beginTransaction()
            try {
                // One statement serves the whole list, and each bind overwrites all eight
                // parameters before the next executeInsert. An empty list still opens and commits
                // a transaction.
                val statement = p1.insertStatement.acquire()
                try {
                    p2.forEach { vals ->
                        p1.insertStatement.bind(statement, vals)
                        statement.executeInsert()
                    }
                } finally {
                    p1.insertStatement.release(statement)
                }
                p1.database.setTransactionSuccessful()
                Unit
            } finally {
                p1.database.endTransaction()
            }
        }

        3 -> {
            val p1 = owner as CartStatementFactory // statement provider
            val p2 = argument as String?
            val statement = p1.deleteCustomerStatement.acquire()
            // A null customer id binds SQL NULL, and customerId=NULL matches no row, so nothing is
            // deleted.
            if (p2 == null) statement.bindNull(1) else statement.bindString(1, p2)
            // Unlike kinds 1 and 2, the statement is acquired and bound before the transaction
            // opens. The outer finally releases it only after the transaction has ended.
            try {
                p1.database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    p1.database.setTransactionSuccessful()
                    Unit
                } finally {
                    p1.database.endTransaction()
                }
            } finally {
                p1.deleteCustomerStatement.release(statement)
            }
        }

        4 -> {
            val p1 = owner as AnalyticsWrapper
            // Every analytics branch calls ensureReady on the core before using it. Kind 4 then
            // wraps the core's result for the repository's appId.
            p1.core.ensureReady()
            AnalyticsResult(p1.core.resultFor((argument as DoctorRepository2).appId))
        }

        5 -> {
            val p1 = owner as AnalyticsWrapper
            p1.core.ensureReady()
            val support = p1.core.storage
            // Storage must pass requireInitialized before it is read for the app id passed as
            // argument.
            AnalyticsCore.requireInitialized(support)
            support.readForApp(argument as String)
        }

        else -> {
            val p1 = owner as AnalyticsCore
            val p2 = argument as DoctorRepository2
            val arg = p2.appId
            // An empty appId throws here, before either consent check.
            ArgumentChecks.checkNotEmpty(arg)

            // ANALYTICS_STORAGE must be granted both by the app's current consent settings and by
            // the consent stored on the repository. If either denies it, the branch logs and
            // returns null instead of an instance id.
            if (!p1.consentSettingsFor(arg).isGranted(ConsentType.ANALYTICS_STORAGE) || !ConsentSettings.fromStored(100, p2.consent)
                    .isGranted(ConsentType.ANALYTICS_STORAGE)
            ) {
                p1.logger().messages.log("Analytics storage consent denied. Returning null app instance id")
                null
            } else {
                p1.instanceFor(p2).instanceId()
            }
        }
    }

    // Returns the query to the shared pool and trims the pool once it grows past its limit.
    protected fun finalize() {
        // Only kind 0 holds a RoomSQLiteQuery, so the other kinds have nothing to return.
        if (kind != 0) return
        val p2 = argument as RoomSQLiteQuery
        val pool = RoomSQLiteQuery.queryPool
        synchronized(pool) {
            // The pool is keyed by capacity, so this put replaces any pooled query of the same
            // capacity.
            pool.put(p2.capacity, p2)
            // Trimming starts above 15 entries and removes the largest capacities until 10 remain,
            // e.g. 16 entries lose their 6 largest.
            if (pool.size > 15) {
                var toRemove = pool.size - 10
                val iterator = pool.descendingKeySet().iterator()
                while (toRemove-- > 0) {
                    iterator.next()
                    iterator.remove()
                }
            }
        }
    }
}
