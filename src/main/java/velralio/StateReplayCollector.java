/*
 * Collects a flow of ApiResult values for VelraLioViewModel and turns each one into an effect.
 * Error yields ShowToastMessage with its message, Loading yields LoadingState with its flag, and
 * Success yields the single SuccessState instance. Each effect goes to viewModel.effects.f with
 * the caller's continuation.
 */
package velralio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.velralio.VelraLioViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateReplayCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final VelraLioViewModel viewModel;

   public StateReplayCollector(VelraLioViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // Maps each API result to an effect; a suspended send is handed back as is
   @Override
   public final Object emit(Object value, Continuation $completion) {
      // A non-ApiResult value fails this cast. An ApiResult other than Error, Loading or Success
      // ends in the NoWhenBranchMatchedException below.
      ApiResult result = (ApiResult) value;
      VelraLioViewModel viewModel = this.viewModel;
      Object outcome;
      if (result instanceof ApiResult.Error) {
         outcome = viewModel.effects.f(new ShowToastMessage(((ApiResult.Error) result).getMessage()), $completion);
         // Anything other than the COROUTINE_SUSPENDED marker is turned into Unit, so only those
         // two values ever leave emit.
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      } else if (result instanceof ApiResult.Loading) {
         outcome = viewModel.effects.f(new LoadingState(((ApiResult.Loading) result).getLoading()), $completion);
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      } else {
         if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }
         outcome = viewModel.effects.f(SuccessState.INSTANCE, $completion);
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      }
      return outcome;
   }
}
