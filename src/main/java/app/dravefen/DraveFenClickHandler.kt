/*
 * Maps an integer action id to one fragment click behavior, and is itself a no-argument function,
 * so it can be passed wherever a callback is expected. Ids 0 to 3 open the advisor sheet, show the
 * rx file, ask to confirm removal, or pop the back stack; any other id sends a RemoveRxAction to
 * the view model.
 */
package app.dravefen

import app.fragment.base.AdvisorSelectionDialog
import app.drabevex.review.FragmentInitializer
import app.order.ui.FragmentActionHandler
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.dravefen.R
import com.jallatro.dravefen.DraveFenFragment

class DraveFenClickHandler(
    val fragment: DraveFenFragment,
    val actionId: Int
): () -> Unit{
    override fun invoke() {
        when (actionId) {
            // rxDetail must already be set here, or the !! throws.
            0 -> {
                AdvisorSelectionDialog(
                    advisors = fragment.viewModel.advisors,
                    rxDetail = fragment.viewModel.rxDetail!!,
                    actionHandler = FragmentActionHandler(fragment,6)
                ).show(fragment.childFragmentManager,"AdvisorUpdateBottomSheet")
            }

            1 -> {
                // Does nothing when there is no rx detail or no file URL.
                val rxImage = fragment.viewModel.rxDetail?.rxFileUrl ?: return
                DialogAndCursorUtils.showDocumentDialog(
                    context = fragment.requireActivity(),
                    documentUrl = rxImage
                )
            }

            2 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    context = fragment.requireActivity(),
                    title = fragment.getString(R.string.string_remove_rx),
                    message = fragment.getString(R.string.str_did_you_want_to_remove_this_rx),
                    onConfirm = DraveFenClickHandler(fragment, 4),
                    onCancel = FragmentInitializer(10),
                )
            }
            3 -> {
                AppUtils.findNavController(fragment).popBackStack()
            }
            else -> {
                fragment.viewModel.eventHandler(
                    RemoveRxAction(
                        params = RemoveRxApiUseCase.Params(
                            rxId = fragment.viewModel.rxDetail?.rxId.toString()
                        )
                    )
                )
            }

        }
    }
}
