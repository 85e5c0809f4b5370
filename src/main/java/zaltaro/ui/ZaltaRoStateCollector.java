/*
 * Collects ApiResult values from a flow and turns each one into view-model output. Loading flags
 * go to uiState, while error messages and success data are sent through eventFlow as toast and
 * bottom-sheet events.
 */
package zaltaro.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.zaltaro.ZaltaRoViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ZaltaRoStateCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final ZaltaRoViewModel viewModel;

   public ZaltaRoStateCollector(ZaltaRoViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // Loading updates the UI state; errors and loaded data are emitted as one-off events.
   @Override
   public final Object emit(final Object value, final Continuation continuation) {
      ApiResult result = (ApiResult)value;
      Object outcome = null;
      if (result instanceof ApiResult.Loading) {
         this.viewModel.uiState.setValue(new Loading(((ApiResult.Loading)result).getLoading()));
         outcome = Unit.INSTANCE;
      } else if (result instanceof ApiResult.Error) {
         Object emitResult = this.viewModel.eventFlow.send(new ShowToast(((ApiResult.Error)result).getMessage()), (Continuation)continuation);
         // When send suspends, the suspension marker is returned so the coroutine machinery can
         // resume emit later. Otherwise the emit has finished and Unit is returned.
         if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = emitResult;
         } else {
            outcome = Unit.INSTANCE;
         }
      } else {
         // Any other result, including null because every instanceof check fails for it, throws
         // NoWhenBranchMatchedException.
         if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }

         // The success data is cast to List without a check, so a payload that is not a List fails
         // here with ClassCastException.
         Object emitResult = this.viewModel.eventFlow.send(new ShowZaltaRoStatusBottomSheet((List)((ApiResult.Success)result).getData()), (Continuation)continuation);
         if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = emitResult;
         } else {
            outcome = Unit.INSTANCE;
         }
      }

      return outcome;
   }
}
