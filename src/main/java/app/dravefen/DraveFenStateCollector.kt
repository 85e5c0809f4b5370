/*
 * Turns product-list ApiResults into view-model updates. Loading posts LoadingStatus and Error
 * posts RxApiErrorEffect, while Success replaces the contents of items.
 */
package app.dravefen

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.ApiResult.Error
import com.jallatro.domain.base.ApiResult.Loading
import com.jallatro.domain.base.ApiResult.Success
import com.jallatro.dravefen.DraveFenViewModel

class DraveFenStateCollector(val viewModel: DraveFenViewModel) :
    Emitter<ApiResult<List<RxProducts>>> {
        override suspend fun emit(result: ApiResult<List<RxProducts>>) {
            result as ApiResult<List<RxProducts>>
            when(result) {
                is Loading -> {
                    viewModel.uiState.post(
                        LoadingStatus(result.loading)
                    )
                }
                is Success -> {
                    // items is cleared before the emptiness check, so an empty result leaves it
                    // empty and posts AreasLoaded. A non-empty result replaces the old contents
                    // without posting any state.
                    viewModel.items.clear()
                    if(result.data.isEmpty()) {
                        viewModel.uiState.post(
                            AreasLoaded
                        )
                    } else {
                        viewModel.items.addAll(result.data)
                    }
                }
                is Error -> {
                    viewModel.uiState.post(
                        RxApiErrorEffect(result.message)
                    )
                }
            }
        }
    }
