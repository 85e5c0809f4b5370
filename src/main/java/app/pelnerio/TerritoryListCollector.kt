/*
 * Fills the view model's territory list from a successful territory fetch and ignores error and
 * loading results.
 */
package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.TerritoryApiEntity
import kotlinx.coroutines.flow.FlowCollector

class TerritoryListCollector(private val viewModel: PelneRioRequestViewModel) : FlowCollector<ApiResult<List<TerritoryApiEntity>>> {

    override suspend fun emit(result: ApiResult<List<TerritoryApiEntity>>) {
        if (result is ApiResult.Success) {
            // First entry lets the user assign no territory
            viewModel.territories.add(
                TerritoryApiEntity(
                    "",
                    "Assign empty territory",
                    "",
                    false
                )
            )
            // The fetched territories follow the placeholder in the order returned, and every
            // successful emission adds the placeholder again.
            viewModel.territories.addAll(result.data)
        }
    }

}
