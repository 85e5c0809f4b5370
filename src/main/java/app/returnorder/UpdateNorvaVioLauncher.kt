package app.returnorder

import androidx.lifecycle.LifecycleOwner
import app.flow.ChannelFlowCollector
import app.lifecycle.collectFlowWhenStarted
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment

class UpdateNorvaVioLauncher(
    private val repository: LifecycleOwner?,
    private val holder: ChannelFlowCollector,
    private val fragment: UpdateNorvaVioFragment
) {

    suspend fun invoke() {
        // A null owner throws here. Values are collected only while started, each handled by
        // UpdateNorvaVioToast.
        repository!!.collectFlowWhenStarted { holder.collect(UpdateNorvaVioToast(fragment, 20)) }
    }
}
