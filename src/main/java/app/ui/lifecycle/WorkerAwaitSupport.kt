/*
 * Pairs an abstract base, whose two-argument constructor rejects null inputs and whose subclasses
 * supply margin, offset, edge and gesture rules, with a companion of standalone helpers. The
 * helpers turn a Play Services Task into a suspending call, build a dropdown adapter, name
 * Room-style modification triggers, decide OkHttp response cacheability, check whether app tracing
 * is on, format templates leniently, interleave strings and create navigation options and a
 * preferences DataStore delegate. The tracing check shares state through two companion fields. It
 * fills them on first use and reuses them on later calls.
 */
package app.ui.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import com.google.android.gms.tasks.CancellationTokenSource
import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.WorkerParameters
import okhttp3.Response
import okhttp3.CacheControl
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.tasks.Task as k_2
import app.datastore.PreferenceDataStoreDelegate

abstract class WorkerAwaitSupport {

    /**
     * Both checks run before anything else, and the arguments are not kept once validation passes.
     */
    constructor(context: Context?, workerParams: WorkerParameters?) {
        if (context == null) {
            throw IllegalArgumentException("Application Context is null")
        }
        if (workerParams == null) {
            throw IllegalArgumentException("WorkerParameters is null")
        }
    }

    /**
     * The no-argument constructor performs no validation.
     */
    constructor()

    /**
     * The abstract members below have no default logic; each subclass must supply all of them.
     */
    abstract fun getOuterMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun calculateSlideOffset(position: Int): Float

    abstract fun getInnerMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getHiddenOffset(): Int

    abstract fun getExpandedOffset(): Int

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getViewEdge(view: View): Int

    abstract fun getParentEdge(parent: CoordinatorLayout): Int

    abstract fun getSheetEdge(): Int

    abstract fun isFlingTowardsHidden(velocity: Float): Boolean

    abstract fun isPastHalfway(view: View): Boolean

    abstract fun isSwipeSignificant(velocityX: Float, velocityY: Float): Boolean

    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun setOuterMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, leftMargin: Int, rightMargin: Int)

    companion object {
        // Holds the TRACE_TAG_APP value read by isTraceEnabled; it stays 0 until the reflective
        // lookup succeeds.
        @JvmField
        var traceTagAppValue: Long = 0

        // Stays null until isTraceEnabled resolves it. While it is null, that getter first tries
        // Trace.isEnabled directly.
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Awaits completion of [task]. A completed task yields its result or throws its failure,
         * a cancelled one throws a [CancellationException]. When [cancellationTokenSource] is given,
         * it is handed to the cancellation handler of the waiting coroutine.
         */
        @JvmStatic
        suspend fun await(task: k_2<*>, cancellationTokenSource: CancellationTokenSource?): Any? {
            // Fast path for a finished task. The failure is checked before the cancel flag, so a
            // failed task always throws its own exception.
            return if (task.isComplete) {
                val e: java.lang.Exception? = task.exception
                if (e == null) {
                    if (task.isCanceled) {
                        throw CancellationException("Task $task was cancelled normally.")
                    } else {
                        return task.result
                    }
                } else {
                    throw e
                }
            } else {
                // Otherwise suspends and registers a listener on a direct executor, so completion
                // is handled on whatever thread finishes the task. A failure resumes with that
                // exception, a cancel cancels the coroutine, and anything else resumes with the
                // result.
                suspendCancellableCoroutine<Any?> { cancellableContinuation ->
                    task.addOnCompleteListener(
                        java.util.concurrent.Executor { it.run() },
                        { t -> t.exception?.let { cancellableContinuation.resumeWith(Result.failure(it)) } ?: if (t.isCanceled) cancellableContinuation.cancel() else cancellableContinuation.resumeWith(Result.success(t.result)) }
                    )
                    // If the waiting coroutine is cancelled, the given token source is cancelled
                    // too; without a source, cancellation only stops the wait.
                    cancellationTokenSource?.let {
                        cancellableContinuation.invokeOnCancellation { _ -> it.cancel() }
                    }
                }
            }
        }

        /**
         * Creates an adapter for the given list of items.
         *
         * @param context  Current context, will be used to access resources.
         * @param dataList The objects to show in the adapter.
         */
        @JvmStatic
        fun createAdapter(context: Context, dataList: List<Any?>): ArrayAdapter<*> {
            // Each row uses the item_dropdown_text layout and shows the item's toString text.
            return ArrayAdapter<Any?>(
                context,
                R.layout.item_dropdown_text,
                dataList,
            )
        }

        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // For example, ("user", "INSERT") gives
            // "`room_table_modification_trigger_user_INSERT`"; the backticks quote the name for
            // SQL.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun isCacheableResponse(response: Response, request: okhttp3.Request): Boolean {
            // Statuses in the first group go straight to the no-store checks, and 302 and 307 need
            // freshness headers first. Any other status, such as 500, is never cacheable.
            when (response.code) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, 308, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD, HttpURLConnection.HTTP_GONE, HttpURLConnection.HTTP_REQ_TOO_LONG, HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {}
                HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                    // Temporary redirects are cacheable only with explicit freshness information.
                    if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 && !response.cacheControl.isPublic && !response.cacheControl.isPrivate) {
                        return false
                    }
                }

                else -> {
                    return false
                }
            }
            // A response no-store directive blocks caching even for an allowed status; after that,
            // only the request's own no-store can block it.
            if (response.cacheControl.noStore) {
                return false
            }
            val requestCacheControl: CacheControl = request.cacheControl
            return !requestCacheControl.noStore
        }

        @JvmStatic
        val isTraceEnabled: Boolean
            get() {
                // Trace.isEnabled is tried only while no reflective method is cached. If the
                // platform lacks that method, the errors below lead to reflection, and later calls
                // go straight to the cached method.
                try {
                    if (isTagEnabledMethod == null) {
                        return Trace.isEnabled()
                    }
                } catch (e: NoSuchMethodError) {
                    // Fall through to the reflective lookup.
                } catch (e: NoClassDefFoundError) {
                    // Fall through to the reflective lookup.
                }
                var enabledValue = false
                try {
                    // Resolve and cache the reflective lookup once.
                    if (isTagEnabledMethod == null) {
                        val fieldTag = Trace::class.java.getField("TRACE_TAG_APP")
                        traceTagAppValue = fieldTag.getLong(null)

                        isTagEnabledMethod = Trace::class.java.getMethod(
                            "isTagEnabled",
                            java.lang.Long.TYPE
                        )
                    }
                    // This cast is safe since method returns boolean.
                    enabledValue = isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
                } catch (e: Exception) {
                    // A failure inside isTagEnabled is unwrapped: a RuntimeException cause is
                    // rethrown as is, other causes are wrapped. Lookup failures are only logged,
                    // and the result stays false.
                    if (e is InvocationTargetException) {
                        if (e.cause is RuntimeException) throw e.cause as RuntimeException
                        throw RuntimeException(e.cause)
                    }
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
                return enabledValue
            }

        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template passes conversion but throws at the !! below. For example, "%s + %s"
            // with (1, 2, 3) gives "1 + 2 [3]", and "a %s b" with no args stays "a %s b".
            var template = template

            // Turn every argument into a string, describing arguments whose toString() fails.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder =
                StringBuilder(template!!.length + 16 * args.size)
            // templateStart marks the first template character not yet copied, and i counts the
            // arguments used so far.
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Substitution stops when either the placeholders or the arguments run out; the
                // rest of the template is then copied as is.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun interleave(left: String, right: String): String {
            // left must be the same length as right or one character longer; otherwise the call
            // throws.
            val diff = left.length - right.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val maxLength: Int = left.length + right.length
            val builder = StringBuilder(maxLength)
            // Each left character is followed by the right character at the same index. For
            // example, "ace" and "bd" give "abcde", and two empty strings give "".
            for (i in 0 until left.length) {
                builder.append(left[i])
                if (right.length > i) {
                    builder.append(right[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun navOptions(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions {
            // The caller's block fills the scope; the scope then builds the options.
            return androidx.navigation.navOptions(optionsBuilder)
        }

        @JvmStatic
        fun preferencesDataStore(name: String, handler: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>?): PreferenceDataStoreDelegate {
            // The scope runs on the IO dispatcher under a parentless SupervisorJob, so a failing
            // child does not cancel its siblings.
            val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(SupervisorJob(null)))
            // Passes a producer that returns an empty list, together with the caller's name, the
            // corruption handler and the scope built above.
            return PreferenceDataStoreDelegate(name, handler, { listOf() }, scope)
        }
    }
}
