package util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerSetup

/** A vertical list with [adapter] (= RecyclerSetup.setup). */
fun Context.verticalLayoutManager(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerSetup.setup(this, recyclerView, adapter)
