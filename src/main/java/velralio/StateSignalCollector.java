/*
 * Collects ApiResult values on behalf of VelraLioViewModel and converts each into an effect. An
 * error gives ShowToastMessage carrying its message, a loading result gives LoadingState carrying
 * its flag, and success gives SuccessState.INSTANCE. The effect is then handed to
 * viewModel.effects.f along with the caller's continuation.
 */
package velralio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.velralio.VelraLioViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StateSignalCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final VelraLioViewModel viewModel;

   public StateSignalCollector(VelraLioViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // Maps each API result to an effect; a suspended send is handed back as is
   @Override
   public final Object emit(Object value, Continuation $completion) {
      // The cast fails for values that are not ApiResult. An ApiResult subtype besides Error,
      // Loading and Success hits the NoWhenBranchMatchedException below.
      ApiResult result = (ApiResult) value;
      VelraLioViewModel viewModel = this.viewModel;
      Object outcome;
      if (result instanceof ApiResult.Error) {
         outcome = viewModel.effects.f(new ShowToastMessage(((ApiResult.Error) result).getMessage()), $completion);
         // Non-suspended outcomes collapse to Unit, leaving the COROUTINE_SUSPENDED marker and
         // Unit as the only possible return values.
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
