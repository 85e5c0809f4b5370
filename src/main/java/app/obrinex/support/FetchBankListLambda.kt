/*
 * Fetches the bank list and passes each result to a BankListHandler until the flow ends.
 */
package app.obrinex.support

import com.jallatro.obrinex.ObriNexViewModel

class FetchBankListLambda(
    private val viewModel: ObriNexViewModel
) {

    suspend operator fun invoke() {
        viewModel.fetchBankListUseCase.execute().collect(BankListHandler(viewModel))
    }
}
