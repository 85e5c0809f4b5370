/*
 * Fetches customers with the view model's current searchText as the use-case parameter and passes
 * every emission to CustomerSelectionCollector. load suspends until that flow completes.
 */
package app.customer

import com.jallatro.domain.apiusecase.customer.FetchCustomersBySrApiUseCase
import com.jallatro.returncustomer.CustomerSelectionViewModel

class CustomerLoadCoroutine(private val viewModel: CustomerSelectionViewModel){
    suspend fun load(){
        viewModel.fetchCustomersBySrApiUseCase
            .execute(FetchCustomersBySrApiUseCase.Param(viewModel.searchText)).collect(CustomerSelectionCollector
                (viewModel))
    }
}
