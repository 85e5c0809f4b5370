/*
 * Fetches the city list and, on success, fills the district text adapter with it. Loading and
 * error results are ignored.
 */
package app.calralia

import com.jallatro.domain.base.ApiResult
import com.jallatro.calralia.CalraLiaViewModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CalraLiaViewModel.loadCities() {
    cityUseCase.execute().collect(object : FlowCollector<ApiResult<MutableList<Any?>?>> {
        override suspend fun emit(result: ApiResult<MutableList<Any?>?>) {
            when (result) {
                is ApiResult.Success -> {
                    // result.data!! throws if the success carries a null list.
                    eventFlow.send(SetDistrictTextAdapter(result.data!!))
                    // A cityId of 0 means no city is chosen, so no item is preselected.
                    if (calraLiaInput.cityId != 0) {
                        // Each item is cast to City and matched by id. If nothing matches, find
                        // gives null and the sent text is "null".
                        eventFlow.send(CalraLiaEvent.SelectDistrictTextItem(result.data!!.find { (it as City).id == calraLiaInput.cityId }.toString()))
                    }
                }
                else -> {}
            }
        }
    })
}
