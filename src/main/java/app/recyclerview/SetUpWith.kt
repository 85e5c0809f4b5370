package app.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

/** A vertical list of [adapter] in [recyclerView] (RecyclerSetup.setup). */
fun Context.setUpWith(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerSetup.setup(this, recyclerView, adapter)
