/*
 * Attaches an adapter to a RecyclerView together with a layout manager. The list form delegates to
 * RecyclerSetup; the grid form uses a fixed number of columns.
 */
package recycler

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list with this adapter (= RecyclerSetup.setup); the tour-plan review list calls it so. */
fun applyAdapter(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerSetup.setup(context, recyclerView, adapter)

/** A grid of spanCount columns with this adapter (the Rx images of an advisor). */
fun applyGridAdapter(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, spanCount: Int) {
    // GridLayoutManager throws when spanCount is below 1, so callers must pass at least one
    // column.
    recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    recyclerView.adapter = adapter
}
