/*
 * Forwards each event from a flow to the review screen's view model as an action.
 */
package app.galterio

import androidx.fragment.app.viewModels
import com.jallatro.galterio.GalteRioFragment
import com.jallatro.galterio.GalteRioViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged pelvomex.UiEventCollector's review-list kind (28, launchEventObserver): each event the
 * flow carries goes to the screen's view model as an action, as GalteRioClickHandler sends them.
 */
class GalteRioEventCollector(private val fragment: GalteRioFragment, private val kind: Int) : FlowCollector<GalteRioEvent> {
    override suspend fun emit(value: GalteRioEvent) {
        // The view model is resolved on every emit, but the fragment's view model store returns
        // the same instance each time.
        val viewModel by fragment.viewModels<GalteRioViewModel>()
        viewModel.actions(value)
    }
}
