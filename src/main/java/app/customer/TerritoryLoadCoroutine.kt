package app.customer

import com.jallatro.returncustomer.CustomerSelectionViewModel

/**
 * Executes [FetchTerritoryListUnderWareHouseApiUseCase].execute() and collects it through [CustomerListResultCollector]
 * to fill the territory list.
 * */
class TerritoryLoadCoroutine(private val viewModel: CustomerSelectionViewModel){
    /**
     * Results are appended with addAll, so the territory list is never cleared before a load.
     */
    suspend fun load(){
        viewModel.territoryListApiUseCase.execute()
            .collect(CustomerListResultCollector(viewModel))
    }
}
