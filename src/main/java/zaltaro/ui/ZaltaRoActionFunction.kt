/*
 * Runs one tour plan screen action chosen by selector and sends events to the view model's
 * eventHandler. Selector 1 opens CreateZaltaRoBottomSheet with selector 4 as its listener, so
 * starting from the sheet sends CreateDrabeVex. Selector 3 opens a confirm dialog that holds
 * selector 5, which sends SubmitDrabeVex. Selector 2 requests status for the month stored in
 * monthAtv's tag, and 0 pops the back stack.
 */
package zaltaro.ui

import androidx.navigation.fragment.findNavController
import app.doctorprofile.FragmentWarmup
import app.ui.cards.SearchPanelBinding
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.zaltaro.ZaltaRoFragment

// Each selector value is one tour plan screen action; any value above 4 submits the plan.
class ZaltaRoActionFunction(
    private val fragment: ZaltaRoFragment,
    private val selector: Int
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> fragment.findNavController().popBackStack()
            1 -> {
                val listener = ZaltaRoActionFunction(fragment, 4)
                // The fragment's binding must be a SearchPanelBinding, or the cast throws. The
                // sheet title uses the month field's current text.
                val planMonth = ViewUtils.textOf((fragment.binding as SearchPanelBinding).monthAtv)
                CreateZaltaRoBottomSheet(planMonth, listener).n(fragment.childFragmentManager, "CreateZaltaRoBottomSheet")
            }
            2 -> {
                // The tag, not the shown text, carries the month key. A null tag becomes the
                // string "null" through toString.
                val tag = (fragment.binding as SearchPanelBinding).monthAtv.tag
                fragment.viewModel.eventHandler.invoke(FetchDrabeVexStatus(monthYear = tag.toString()))
            }
            3 -> DialogAndCursorUtils.showConfirmDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.text_are_you_sure_to_submit),
                fragment.getString(R.string.text_submit_tour_plan),
                ZaltaRoActionFunction(fragment, 5),
                FragmentWarmup(10)
            )
            4 -> {
                val eventHandler = fragment.viewModel.eventHandler
                // With no selectedMonth, both month and year fall back to empty strings.
                val params = CreateDrabeVexApiUseCase.Params(
                    fragment.viewModel.selectedMonth?.month ?: "",
                    fragment.viewModel.selectedMonth?.year ?: ""
                )
                eventHandler.invoke(CreateDrabeVex(params))
            }
            else -> {
                // zaltaRoId is read when confirm runs this, not when the dialog opened.
                val params = SubmitDrabeVexApiUseCase.Params(
                    fragment.viewModel.zaltaRoId
                )
                fragment.viewModel.eventHandler.invoke(SubmitDrabeVex(params))
            }
        }
    }
}
