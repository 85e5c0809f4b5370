/*
 * Reads the private configuration fields of a framework-backed SupportSQLiteOpenHelper and builds
 * its private nested DBRefHolder and OpenHelper classes, all through Java reflection. Each
 * property goes through field, which resolves the name on the receiver's runtime class, so a
 * receiver that lacks the field makes getDeclaredField throw NoSuchFieldException. A caller can
 * read the settings, build a holder with d_2 and pass both to h to get the platform helper.
 */
package G0

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

// androidx.sqlite's FrameworkSQLiteOpenHelper (pelvomex/ProviderLambda kind 17 is R8's inlined copy of its lazy
// delegate). The library keeps its fields and its OpenHelper / DBRefHolder classes private, so they are reached
// by reflection under the short names the merged code uses (the class itself is Kotlin-internal: the receiver is
// typed by the public interface it implements, and its fields are read from the runtime class).
private fun SupportSQLiteOpenHelper.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val SupportSQLiteOpenHelper.c: Context get() = field("context") as Context
val SupportSQLiteOpenHelper.q: String? get() = field("name") as String?
val SupportSQLiteOpenHelper.r: SupportSQLiteOpenHelper.Callback get() = field("callback") as SupportSQLiteOpenHelper.Callback
val SupportSQLiteOpenHelper.s: Boolean get() = field("useNoBackupDirectory") as Boolean
val SupportSQLiteOpenHelper.t: Boolean get() = field("allowDataLossOnRecovery") as Boolean
val SupportSQLiteOpenHelper.v: Boolean get() = field("writeAheadLoggingEnabled") as Boolean

/**
 * Looks up the nested class by its binary name (outer$inner) and takes the first declared
 * constructor whose parameter count matches the arguments, so overloads of equal arity are not
 * told apart. If no constructor matches, first throws NoSuchElementException.
 */
private fun newInner(name: String, vararg args: Any?): Any =
    Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$$name").declaredConstructors
        .first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)

/** FrameworkSQLiteOpenHelper.DBRefHolder(null). */
fun d_2(): Any = newInner("DBRefHolder", null)

/** FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery). */
fun h(context: Context, name: String?, dbRef: Any, callback: SupportSQLiteOpenHelper.Callback, allowDataLossOnRecovery: Boolean): SQLiteOpenHelper =
    newInner("OpenHelper", context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
