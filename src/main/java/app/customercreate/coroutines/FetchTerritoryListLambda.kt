/*
 * Fetches territories and hands each emission to TerritorySuccessCollector bound to the view
 * model.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerViewModel

suspend fun fetchTerritoryListLambda(viewModel : CreateCustomerViewModel){
    viewModel.fetchTerritoryListApiUseCase.execute().collect(TerritorySuccessCollector(viewModel))
}
