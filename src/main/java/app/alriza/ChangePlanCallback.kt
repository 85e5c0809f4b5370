/*
 * Carries the six strings of a plan-change form to a fragment's view model as one request. invoke
 * packs them into ChangePlanApiUseCase.Params and wraps that in an event whose class depends on
 * type. The fragment passed in must therefore match what type selects.
 */
package app.alriza

import app.base.BaseSnackbarFragment
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.alriza.AlriZaFragment
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import torvefen.ui.ChangePlanAction

/**
 * Type 0 needs a AlriZaFragment and any other type a TorveFenFragment. Passing the
 * wrong fragment fails the cast.
 */
class ChangePlanCallback(val fragment: BaseSnackbarFragment<*>, val type: Int) :
    (
    String,
    String,
    String,
    String,
    String,
    String
) -> Unit {
    /**
     * The arguments go into Params in this order, with a fixed "N" inserted third: from, to, "N",
     * leave, holiday, meeting, note.
     */
    override fun invoke(
        fromDate: String,
        toDate: String,
        leaveFlag: String,
        holidayFlag: String,
        meetingFlag: String,
        planNote: String
    ) {
        // Type 0 sends ChangePlanClick. Every other value, including negatives, sends
        // ChangePlanAction carrying identical Params.
        when (type) {
            0 -> {
                (fragment as AlriZaFragment).viewModel.execute(
                    ChangePlanClick(
                        ChangePlanApiUseCase.Params(
                            fromDate,
                            toDate,
                            "N",
                            leaveFlag,
                            holidayFlag,
                            meetingFlag,
                            planNote
                        )
                    )
                )
            }
            else -> {
                (fragment as TorveFenFragment).viewModel.execute(
                    ChangePlanAction(
                        ChangePlanApiUseCase.Params(
                            fromDate,
                            toDate,
                            "N",
                            leaveFlag,
                            holidayFlag,
                            meetingFlag,
                            planNote
                        )
                    )
                )
            }
        }
    }
}
