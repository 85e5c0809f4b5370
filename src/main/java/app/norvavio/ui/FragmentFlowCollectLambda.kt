/*
 * Passes FlowUtils.collectWhenStarted the lifecycle owner and a FragmentCollectLambda over the
 * event flow. The owner may be held as null, but unless it is set by the time invoke runs, the !!
 * throws NullPointerException.
 */
package app.norvavio.ui

import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class FragmentFlowCollectLambda(
    private val repository: LifecycleOwner?,
    private val flow: SharedFlow<ProductSelectionForNorvaVioEvent>,
    private val fragment: ProductSelectionForNorvaVioFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.collectWhenStarted(
            owner = repository!!,
            block = FragmentCollectLambda(
                flow = flow,
                fragment = fragment,
            )
        )
    }
}
