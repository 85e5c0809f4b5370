package app.returnorder

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import lifecycle.runWhenActive as collectFlowWhenStarted
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment

class UpdateNorvaVioLauncher(
    private val repository: LifecycleOwner?,
    private val holder: Flow<Any?>,
    private val fragment: UpdateNorvaVioFragment
) {

    suspend fun invoke() {
        // A null owner throws here. Values are collected only while started, each handled by
        // UpdateNorvaVioToast.
        repository!!.collectFlowWhenStarted { holder.collect(UpdateNorvaVioToast(fragment, 20)) }
    }
}
