/*
 * Collects a flow of ApiResult values for VelraLioViewModel and turns each one into an effect
 * object. An error becomes ShowToastMessage with its message, a loading result becomes
 * LoadingState with its flag, and success becomes the shared SuccessState instance. Every effect
 * is passed to viewModel.effects.f together with the caller's continuation.
 */
package velralio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.velralio.VelraLioViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ErrorFirstStateCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final VelraLioViewModel viewModel;

   public ErrorFirstStateCollector(VelraLioViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // Maps each API result to an effect; a suspended send is handed back as is
   @Override
   public final Object emit(Object value, Continuation $completion) {
      // A value that is not an ApiResult fails this cast. An ApiResult outside Error, Loading and
      // Success reaches the NoWhenBranchMatchedException below.
      ApiResult result = (ApiResult) value;
      VelraLioViewModel viewModel = this.viewModel;
      Object outcome;
      if (result instanceof ApiResult.Error) {
         outcome = viewModel.effects.f(new ShowToastMessage(((ApiResult.Error) result).getMessage()), $completion);
         // A non-suspended outcome is replaced by Unit, so emit returns either the
         // COROUTINE_SUSPENDED marker or Unit.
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
