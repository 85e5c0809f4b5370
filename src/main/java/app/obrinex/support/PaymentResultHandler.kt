/*
 * Turns each ApiResult from a payment submission flow into view-model updates: errors and
 * successes become events on eventFlow, and loading changes uiState.
 */
package app.obrinex.support

import kotlinx.coroutines.flow.FlowCollector as g_2
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import com.jallatro.obrinex.ObriNexViewModel

internal class PaymentResultHandler(private val viewModel: ObriNexViewModel): g_2<Any?> {

   suspend fun handleResult(result: ApiResult<*>) {
      when (result) {
         is ApiResult.Error -> {
            viewModel.eventFlow.send(ShowToast(result.message))
         }
         is ApiResult.Loading -> {
            viewModel.uiState.value = LoadingState(result.loading)
         }
         is ApiResult.Success -> {
            viewModel.eventFlow.send(ShowToast((result.data as PaymentSubmissionApiEntity).message))
            // The success toast is sent before the close event, so it is queued first.
            viewModel.eventFlow.send(CloseEvent2)
         }
      }
   }

   public override suspend fun emit(value: Any?) {
      // Any value that is not an ApiResult throws ClassCastException.
      handleResult(value as ApiResult<*>)
   }
}
