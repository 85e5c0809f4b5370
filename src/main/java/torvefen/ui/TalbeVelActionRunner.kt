/*
 * Runs one parameterless action of the daily call plan screen, chosen by mode. The modes open the
 * change plan sheet, open a brand link, send a credit request for the current date, go back, or
 * save the shift of the long-pressed area. Mode 2 and the default branch send their request
 * through viewModel.onDateChanged, while the other modes act on the fragment directly.
 * TalbeVelStateObserver passes mode 4 to the shift market sheet, so that sheet's action ends in
 * the save branch.
 */
package torvefen.ui

import androidx.core.net.toUri
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.torvefen.R
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import dates.formatDate
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import navigation.findNavController
import app.alriza.ChangePlanCallback
import app.alriza.ZaltaRoBottomSheet

/**
 * Parameterless callback of the daily call plan screen; [mode] selects the action.
 */
class TalbeVelActionRunner(
    private val fragment: TorveFenFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The sheet is built for currentDate and reports back through ChangePlanCallback
                // in mode 1. The tag names the sheet within childFragmentManager.
                ZaltaRoBottomSheet(
                    fragment.viewModel.currentDate,
                    ChangePlanCallback(fragment, 1)
                ).show(
                    fragment.childFragmentManager,
                    "CreateZaltaRoBottomSheet"
                )
            }

            1 -> {
                // Unlike the area link in TalbeVelActionHandler, this link carries the whole
                // talbeVelApiEntity. The entity is serialized to JSON, Base64-encoded and placed
                // in the first argument, with currentDate in the second.
                val brandEntityStr =
                    fragment.gson.toJson(fragment.viewModel.talbeVelApiEntity)
                IntentLauncher.openUri(
                    fragment,
                    fragment.getString(
                        R.string.app_daily_call_plan_view_brand_dest_link,
                        FontUtils.base64Encode(brandEntityStr),
                        fragment.viewModel.currentDate
                    ).toUri(),
                    null,
                    false
                )
            }

            2 -> {
                // currentDate is held as "dd MMM yyyy" text and is sent in the request as
                // "dd-MM-yyyy".
                fragment.viewModel.onDateChanged.invoke(CreditRequestState(fragment.viewModel.currentDate.formatDate("dd MMM yyyy", "dd-MM-yyyy")))
            }

            3 -> {
                // Leaves the screen by popping back one destination.
                findNavController(fragment).navigateUp()
            }

            else -> {
                // Every other mode, including the 4 given to the shift market sheet, saves the
                // shift of the long-pressed area (dtpAreaId); only selectedMarket is converted to
                // "dd-MM-yyyy".
                fragment.viewModel.onDateChanged.invoke(
                    SaveMarketAction(
                        ShiftMarketApiUseCase.Params(
                            fragment.viewModel.dtpAreaId,
                            fragment.viewModel.selectedMarket.formatDate(
                                "dd MMM yyyy",
                                "dd-MM-yyyy"
                            )
                        )
                    )
                )
            }
        }
    }
}
