package alriza.details

import pelvomex.UiEventCollector
import app.flow.ChannelFlowCollector
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import n0.h
import n0.t_2

class DetailsCollectCoroutine(private val owner: t_2?, private val flow: ChannelFlowCollector<Any?>, private val fragment: AlriZaDetailsFragment) {
  /**
   * owner must be non-null by the time this runs, or the !! throws.
   */
  suspend fun invoke() {
    // collects the flow into the fragment inside the owner's lifecycle-bound block
    owner!!.h {
      flow.collect(UiEventCollector(fragment, 10))
    }
  }
}
