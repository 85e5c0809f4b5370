package dropdown

import android.content.Context
import android.widget.ArrayAdapter
import app.ui.lifecycle.WorkerAwaitSupport

/** The dropdown adapter (WorkerAwaitSupport.createAdapter) under the name the sales-target screen imports. */
fun createAdapter(context: Context, dataList: List<Any?>): ArrayAdapter<*> = WorkerAwaitSupport.createAdapter(context, dataList)
