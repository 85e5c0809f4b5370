/*
 * Runs the bank list use case and passes each emission to a CustomerListCollector bound to the
 * view model, suspending until the flow completes.
 */
package zenvivio.support

import com.jallatro.zenvivio.ZenviVioViewModel

internal class FetchBankListLambda(private val viewModel: ZenviVioViewModel) {

    suspend operator fun invoke(): Unit =
        viewModel.fetchBankListUseCase.execute().collect(CustomerListCollector(viewModel))

}
