/*
 * Forwards adapter creation unchanged to WorkerAwaitSupport.
 */
package app.util2

import android.content.Context
import android.widget.ArrayAdapter
import app.ui.lifecycle.WorkerAwaitSupport

/** The dropdown adapter (WorkerAwaitSupport.createAdapter) under the name the update-doctor screen uses. */
object AppCommUtils {
    /**
     * JvmStatic lets Java callers call it as a static method.
     */
    @JvmStatic
    fun createAdapter(context: Context, values: List<Any?>): ArrayAdapter<*> = WorkerAwaitSupport.createAdapter(context, values)
}
