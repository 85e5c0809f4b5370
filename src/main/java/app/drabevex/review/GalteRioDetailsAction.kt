/*
 * Runs one of the details screen's actions, chosen by caseIndex, against the
 * GalteRioDetailsFragment it holds. Cases 1 and 2 do not act directly: they open a confirm dialog
 * and hand it a new instance of this class with case 4 or 5, together with FragmentWarmup(29), so
 * a reject or verify needs two steps. Case 3 decodes the entity from the fragment's shared view
 * model value. Cases 4 and 5 dispatch an action through the fragment's view model.
 */
package app.drabevex.review

import app.doctorprofile.FragmentWarmup
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment

// 0: back, 1: confirm reject, 2: confirm verify, 3: decoded tour plan, 4: reject, any other: verify
class GalteRioDetailsAction(
    private val fragment: GalteRioDetailsFragment,
    private val caseIndex: Int,
): Function0<Any?> {


    /**
     * Returns Unit for case 0, the dialog call's result for cases 1 and 2, the decoded
     * DrabeVexReviewApiEntity for case 3, and the onAction result for the rest.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Unit is returned explicitly so this branch yields a value regardless of what
                // navigateUp returns.
                AppUtils.findNavController(fragment).navigateUp()
                Unit
            }
            1 -> {
                DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.confirm), fragment.getString(R.string.are_you_sure_you_want_to_reject_this_tp_plan), (GalteRioDetailsAction(fragment, 4)), (FragmentWarmup(29)))
            }

            2 -> {
                // Case 5 has no branch of its own, so the instance built here lands in else and
                // sends VerifyZaltaRoEvent.
                DialogAndCursorUtils.showConfirmDialog(
                    fragment.requireActivity(), fragment.getString(R.string.confirm), fragment.getString(R.string.are_you_sure_you_want_to_verify_this_tp_plan), (GalteRioDetailsAction(fragment, 5)),
                    (FragmentWarmup(29)))
            }

            // The zaltaRo argument is Base64-encoded JSON. The cast throws if
            // sharedViewModel.value is not GalteRioDetailsFragmentArgs.
            3 -> fragment.gson.fromJson(FontUtils.base64Decode((fragment.sharedViewModel.value as GalteRioDetailsFragmentArgs).zaltaRo), DrabeVexReviewApiEntity::class.java)

            // Reject and verify both send the mtpId of fragment.zaltaRoReview.
            4 -> fragment.viewModel.onAction.invoke(GalteRioDateAction(fragment.zaltaRoReview.mtpId))
            else -> fragment.viewModel.onAction.invoke(VerifyZaltaRoEvent(fragment.zaltaRoReview.mtpId))
        }
    }
}
