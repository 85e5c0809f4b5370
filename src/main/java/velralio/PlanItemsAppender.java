/*
 * Collects ApiResult values that load items. Loading and error results become LoadingState and
 * ShowToastMessage effects passed to viewModel.effects.f. Success appends its data to
 * viewModel.loadedItems and emits no effect.
 */
package velralio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.velralio.VelraLioViewModel;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlanItemsAppender implements kotlinx.coroutines.flow.FlowCollector {
   public final VelraLioViewModel viewModel;

   public PlanItemsAppender(VelraLioViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // On success the loaded data is appended to the view model's list
   @Override
   public final Object emit(Object value, Continuation $completion) {
      ApiResult result = (ApiResult) value;
      VelraLioViewModel viewModel = this.viewModel;
      Object outcome;
      // Loading is tested before Error here. The cases exclude each other, so this order does not
      // change the outcome.
      if (result instanceof ApiResult.Loading) {
         outcome = viewModel.effects.f(new LoadingState(((ApiResult.Loading) result).getLoading()), $completion);
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      } else if (result instanceof ApiResult.Error) {
         outcome = viewModel.effects.f(new ShowToastMessage(((ApiResult.Error) result).getMessage()), $completion);
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      } else {
         if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
         }
         // The data must be a Collection or the cast throws. Because nothing is passed on success,
         // this branch returns Unit at once and never suspends.
         viewModel.loadedItems.addAll((Collection) ((ApiResult.Success) result).getData());
         outcome = Unit.INSTANCE;
      }
      return outcome;
   }
}
