/*
 * Wraps one framework SupportSQLiteOpenHelper built from the five constructor arguments and
 * forwards the DatabaseConnection calls to it. The helper exists from construction, but no
 * database file is opened until getDatabase is first called.
 */
package app.database.helper

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.db.helper.DatabaseConnection

/**
 * Bridge to androidx.sqlite's framework open helper (FrameworkSQLiteOpenHelper, which the library
 * keeps internal), built through its public factory: the connection that
 * app.mapper.ApiResponseMapper.createConfiguration opens from a configuration.
 */
class OpenHelperConfig(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
) : DatabaseConnection {
    /**
     * Built once per instance; a null name gives an in-memory database, and the callback's
     * onCreate and onUpgrade run when the database is first opened.
     */
    private val helper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    )

    /**
     * Opens or creates the database on the first call and runs the callback then; later calls
     * return the open database.
     */
    override fun getDatabase(): SupportSQLiteDatabase = helper.writableDatabase

    /**
     * The framework helper applies this at open time and to an already open database, so it can be
     * set before the first getDatabase.
     */
    override fun setWriteAheadLoggingEnabled(z: Boolean) = helper.setWriteAheadLoggingEnabled(z)

    /**
     * Closes the helper together with any database it has opened.
     */
    override fun close() = helper.close()
}
