/*
 * Handles one-shot ZaltaRoEvent values from a Flow while the fragment's lifecycle is at least
 * STARTED: toasts, the status bottom sheet, month picker setup and ResetState. The result
 * collectors send their success toasts followed by ResetState here. ResetState closes the loop by
 * passing ZaltaRoLoadEvent back to the view model's action handler. Collection stops below STARTED
 * and resumes when the lifecycle returns.
 */
package zaltaro.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.zaltaro.ZaltaRoStatusFragment
import app.ui.lifecycle.WorkerAwaitSupport
import com.jallatro.zaltaro.ZaltaRoFragment
import kotlinx.coroutines.CoroutineScope
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

class ObserveZaltaRoStateLambda(
    val state: LifecycleOwner?,
    val source: Flow<ZaltaRoEvent>,
    val fragment: ZaltaRoFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Collects the events bound to the given lifecycle
        state!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect { event ->
                when (event) {
                    is ShowToastAction -> fragment.showToast(event.message)
                    is ShowToastMessage -> fragment.showToast(fragment.getString(event.stringRes))
                    is ShowZaltaRoStatusBottomSheetAction -> {
                        // The status list is cast to a list of ZaltaRoStatusApiEntity and shown in
                        // the child fragment manager under a fixed tag.
                        ZaltaRoStatusFragment(event.statusList as List<ZaltaRoStatusApiEntity>).show(
                            fragment.childFragmentManager,
                            "ZaltaRoStatusBottomSheet"
                        )
                    }
                    is ShowMonthsAction -> {
                        fragment.requireBinding().autoCompleteField.setText(
                            fragment.viewModel.settings?.toString())
                        // The field displays settings as text but keeps its formattedValue in the
                        // tag. When settings is null, the tag is null as well.
                        fragment.binding.autoCompleteField.tag =
                            fragment.viewModel.settings?.formattedValue
                        fragment.binding.autoCompleteField.setAdapter(
                            WorkerAwaitSupport.createAdapter(
                                fragment.requireContext(),
                                event.months
                            )
                        )
                    }
                    ResetState -> {
                        fragment.viewModel.actionHandler(ZaltaRoLoadEvent)
                    }
                }
            }
        }
    }
}
