/*
 * Converts each ApiResult emitted by a use-case flow into view-model messages: Loading and Success
 * are sent through events, while Error is posted to uiState.
 */
package app.dravefen

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.ApiResult.Error
import com.jallatro.domain.base.ApiResult.Loading
import com.jallatro.domain.base.ApiResult.Success
import com.jallatro.dravefen.DraveFenViewModel

class DraveFenApiResultHandler(val viewModel: DraveFenViewModel):Emitter<Any?> {
    suspend fun handleResult(result: ApiResult<*>) {
        viewModel.run {
            when (result) {
                is Loading -> {
                    events.send(LoadingState(result.loading))
                }

                is Success -> {
                    events.send(CustomersLoadedState)
                    // CustomersLoadedState is sent before the toast. The success payload is cast
                    // to String, so any other data type throws at this point.
                    events.send(ShowToastEffect(result.data as String))
                }

                is Error -> {
                    uiState.post(RxApiErrorEffect(result.message))
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
       // Each value is cast to ApiResult, so a null or non-ApiResult emission throws here instead
       // of being ignored.
       handleResult(value as ApiResult<*>)
    }
}
