/*
 * Sets up a RecyclerView for a plain vertical list in one call. The same call is also offered as a
 * Context extension, so a caller holding a Context can leave out the context argument.
 */
package recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Puts lists on screen: a vertical list layout and the adapter. */
object RecyclerSetup {
    /** Gives [recyclerView] a vertical LinearLayoutManager built on [context] and [adapter]. */
    @JvmStatic
    fun setup(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Each call installs a new LinearLayoutManager, which replaces any manager the view
        // already had.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }
}

/** [RecyclerSetup.setup] with this context. */
fun Context.setup(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerSetup.setup(this, recyclerView, adapter)
