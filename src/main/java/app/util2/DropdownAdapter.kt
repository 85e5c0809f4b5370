package app.util2

import android.content.Context
import android.widget.ArrayAdapter
import app.ui.lifecycle.WorkerAwaitSupport

/** The dropdown adapter (WorkerAwaitSupport.createAdapter) under the name the chamber screen imports. */
fun createDropdownAdapter(context: Context, dataList: List<Any?>): ArrayAdapter<*> =
    WorkerAwaitSupport.createAdapter(context, dataList)
