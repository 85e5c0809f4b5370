/*
 * Gathers every modified territory across all area-wise targets and serializes them with gson as a
 * SalesTargetArguments JSON string. It then runs the update use case with that string, and
 * UpdateSalesTargetResultCollector handles the results.
 */
package app.listeners

import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase
import com.jallatro.entity.arguments.SalesTargetArguments
import com.jallatro.entity.arguments.UpdatedSalesTarget
import com.jallatro.salestarget.SalesTargetViewModel

class UpdateSalesTargetLambda(val viewModel: SalesTargetViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        SalesTargetArguments(
            viewModel.areaWiseSalesTargets.flatMap {
                // For example, two areas with three and two territories, one modified in each,
                // give two UpdatedSalesTarget entries. If nothing is modified, the request is
                // still sent with an empty list.
                it.territories.filter { it.isModified }
            }.map {
                // Only the target amount and id of each territory are sent.
                UpdatedSalesTarget(it.targetAmount, it.id)
            }
        ).let(viewModel.gson::toJson).let(UpdateSalesTargetApiUseCase::Params).run {
            viewModel.updateSalesTargetUseCase.execute(this).collect(
                    UpdateSalesTargetResultCollector(
                        viewModel
                    )
            )
        }
    }
}
