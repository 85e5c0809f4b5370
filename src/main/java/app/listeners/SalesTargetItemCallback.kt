/*
 * Handles item callbacks for the sales-target screen, chosen by index. Index 0 opens an area
 * bottom sheet whose delete handler is another instance of this class with index 1. Index 1, or
 * any index other than 0, sends a delete request for a territory target. Both paths read the
 * fragment's view model, so the fragment must be attached.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import com.jallatro.salestarget.SalesTargetFragment
import salestarget.ui.AreaTargetFragment

class SalesTargetItemCallback(
    private val fragment: SalesTargetFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val widget = (p1 as AreaWiseSalesTarget)
                // A null salesTargetEntity gives a target of 0.0 and turns editing off. The sheet
                // allows edits only when the model is editable and the entity reads not submitted
                // ("N"), published ("Y") and not closed ("N").
                val bottomSheet = AreaTargetFragment(
                    areaTarget = widget,
                    salesTarget = fragment.viewModel.salesTargetEntity?.salesTarget ?: 0.0,
                    isModified = fragment.viewModel.editable && fragment.viewModel.salesTargetEntity?.isSubmitted == "N" && fragment.viewModel.salesTargetEntity?.isPublished == "Y" && fragment.viewModel.salesTargetEntity?.isClosed == "N",
                    onModify = MultiActionCallback(
                        0,
                        fragment,
                        widget
                    ),
                    onDelete = SalesTargetItemCallback(fragment, 1)
                )
                bottomSheet.n(
                    fragment.childFragmentManager,
                    "TargetAreaTerritoriesBottomSheet"
                )
            }

            else -> {
                // The target's id, ratio and amount go to the delete use case as strings, so a
                // ratio of 12.5 is sent as "12.5".
                val widget = (p1 as TerritoryWiseSalesTarget)
                fragment.viewModel.dispatcher(
                    DeleteSalesTargetRequest(
                        params = DeleteSalesTargetApiUseCase.Params(
                            targetId = widget.id,
                            ratioPct = widget.ratioPercent.toString(),
                            amount = widget.targetAmount.toString()
                        )
                    )
                )
            }
        }
    }
}
