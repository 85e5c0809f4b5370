/*
 * Collects ApiResult values for removing one plan entry at a fixed position. Error and loading
 * results become ShowToastMessage and LoadingState effects. Success deletes the entry from
 * viewModel.planItems and passes a NotifyActiveDayDetailsChange built on that list to
 * viewModel.effects.f.
 */
package velralio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.velralio.VelraLioViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlanItemRemover implements kotlinx.coroutines.flow.FlowCollector {
   public final VelraLioViewModel viewModel;
   /**
    * Index into viewModel.planItems, fixed at construction, so it must still point at the intended
    * entry when success arrives.
    */
   public final int position;

   public PlanItemRemover(VelraLioViewModel viewModel, int position) {
      this.viewModel = viewModel;
      this.position = position;
   }

   // On success the item at the position is removed and the updated list is sent
   @Override
   public final Object emit(Object value, Continuation $completion) {
      ApiResult result = (ApiResult) value;
      VelraLioViewModel viewModel = this.viewModel;
      Object outcome;
      if (result instanceof ApiResult.Error) {
         outcome = viewModel.effects.f(new ShowToastMessage(((ApiResult.Error) result).getMessage()), $completion);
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
         // Removing before building the effect makes the effect carry the updated list. For
         // example, position 1 in [A, B, C] leaves [A, C], and a second Success on this same
         // collector would then remove C.
         viewModel.planItems.remove(position);
         NotifyActiveDayDetailsChange state = new NotifyActiveDayDetailsChange(viewModel.planItems);
         outcome = viewModel.effects.f(state, $completion);
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            outcome = Unit.INSTANCE;
         }
      }
      return outcome;
   }
}
