/*
 * Starts collecting the search text flow through ResetSearchLambda each time the lifecycle owner
 * reaches STARTED.
 */
package app.returnorder.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class ObserveSearchResultsLambda(
    private val repository: LifecycleOwner?,
    private val searchEditTextAsStateFlow: Flow<Any?>,
    private val fragment: ReturnOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The block is cancelled when the owner drops below STARTED and restarted on each new
        // start, and this call suspends until the owner is destroyed; a null repository throws
        // NullPointerException.
        repository!!.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ResetSearchLambda(searchEditTextAsStateFlow, fragment)
        )
    }
}
