package alriza.details

import alriza.details.DetailsUiEventCollector as UiEventCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

class DetailsCollectCoroutine(private val owner: LifecycleOwner?, private val flow: Flow<Any?>, private val fragment: AlriZaDetailsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /**
   * owner must be non-null by the time this runs, or the !! throws.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // collects the flow into the fragment inside the owner's lifecycle-bound block
    owner!!.h {
      flow.collect(UiEventCollector(fragment, 10))
    }
  }
}
