/*
 * Runs the view model's branch-list use case for one bank id and sends each emitted value to a
 * BranchListCollector built from that model.
 */
package app.obrinex.support

import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.obrinex.ObriNexViewModel

internal class FetchBranchListLambda(private val model: ObriNexViewModel, private val bankId: String) {
    /**
     * collect suspends until the use case's flow completes, so a caller waits for the whole fetch.
     */
    suspend operator fun invoke() = model.fetchBranchListUseCase.execute(FetchBranchListApiUseCase.Params(bankId)).collect(BranchListCollector(model))
}
