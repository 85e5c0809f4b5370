/*
 * Collects a flow of UI events into the fragment through DetailsUiEventCollector, but only while
 * the owner's lifecycle is at least STARTED. repeatOnLifecycle cancels collection when the
 * lifecycle drops below that state and starts it again on the next start. A null owner fails at
 * the !! before anything is collected.
 */
package alriza.details

import alriza.details.DetailsUiEventCollector as UiEventCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import androidx.lifecycle.LifecycleOwner

class DetailsCollectCoroutine(private val owner: LifecycleOwner?, private val flow: Flow<Any?>, private val fragment: AlriZaDetailsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // collects the flow into the fragment inside the owner's lifecycle-bound block
    owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
      flow.collect(UiEventCollector(fragment, 10))
    }
  }
}
