/*
 * Lets Room build, drop and check the database's one table, table_product_cart, keyed by productId
 * and customerId together. createAllTables also writes the identity hash into Room's master table,
 * and Room compares that hash on open to tell whether the schema changed. onValidateSchema
 * rebuilds the expected table shape by hand. CREATE_CART must describe the same columns, types,
 * nullability and key order, or a freshly created database fails its own check.
 */
package schema

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallatro.cache.AppDatabase_Impl

/**
 * Room's open-helper delegate for AppDatabase (schema version 1): creates, drops and checks the
 * one cart table, and hands the opened database to AppDatabase_Impl.
 */
class SchemaInitializer(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_CART)
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // The hash must change whenever the schema does; a stored hash that differs makes Room
        // treat the database as a different schema.
        db.execSQL(RoomMasterTable.createInsertQuery("a690fdae3cb48d5b8da6401387088dae"))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops only the cart table; Room's master table stays.
        db.execSQL("DROP TABLE IF EXISTS `table_product_cart`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = HashMap<String, TableInfo.Column>(8)
        // The number before null is the column's primary key position: productId 1 and customerId
        // 2 match PRIMARY KEY(productId, customerId), and 0 marks a column outside the key.
        columns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["customerId"] = TableInfo.Column("customerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
        columns["productName"] = TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["productCode"] = TableInfo.Column("productCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["unitPrice"] = TableInfo.Column("unitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["unitVat"] = TableInfo.Column("unitVat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["quantity"] = TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["totalPrice"] = TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        val expected = TableInfo("table_product_cart", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "table_product_cart")
        // Any difference in a column's type, nullability or key position fails the check, and the
        // message carries both shapes for Room to report.
        if (expected != existing) {
            return RoomOpenHelper.ValidationResult(false,
                "table_product_cart(com.jallatro.entity.room.CartItemRoomEntity).\n Expected:\n$expected\n Found:\n$existing")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    private companion object {
        const val CREATE_CART = "CREATE TABLE IF NOT EXISTS `table_product_cart` (`productId` TEXT NOT NULL, " +
            "`customerId` TEXT NOT NULL, `productName` TEXT NOT NULL, `productCode` TEXT NOT NULL, " +
            "`unitPrice` REAL NOT NULL, `unitVat` REAL NOT NULL, `quantity` INTEGER NOT NULL, " +
            "`totalPrice` REAL NOT NULL, PRIMARY KEY(`productId`, `customerId`))"
    }
}
