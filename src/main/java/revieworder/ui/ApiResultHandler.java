/*
 * Turns each ApiResult from a flow into one event on the view model's refreshTrigger. Error sends
 * a ShowToast with its message, Loading sends a LoadingUiState with its flag, and Success sends
 * ChamberUiEvent.INSTANCE. Each branch passes the suspension marker back when send suspends, and
 * returns Unit otherwise.
 */
package revieworder.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.revieworder.ReviewOrderViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultHandler implements FlowCollector<Object> {
   public final ReviewOrderViewModel viewModel;

   public ApiResultHandler(ReviewOrderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast throws ClassCastException for any value that is not an ApiResult.
      ApiResult result = (ApiResult)value;
      ReviewOrderViewModel target;
      if (result instanceof ApiResult.Error) {
         target = this.viewModel;
         Object sent = target.refreshTrigger.send(new ShowToast(((ApiResult.Error)result).getMessage()), continuation);
         // Returning the marker unchanged lets the caller suspend; the continuation resumes the
         // work after send completes.
         if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sent;
         }

         return Unit.INSTANCE;
      } else if (result instanceof ApiResult.Loading) {
         target = this.viewModel;
         Object sent = target.refreshTrigger.send(new LoadingUiState(((ApiResult.Loading)result).getLoading()), continuation);
         if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sent;
         }

         return Unit.INSTANCE;
      } else if (result instanceof ApiResult.Success) {
         target = this.viewModel;
         Object sent = target.refreshTrigger.send(ChamberUiEvent.INSTANCE, continuation);
         if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return sent;
         } else {
            return Unit.INSTANCE;
         }
      } else {
         // Only an ApiResult outside the three known subclasses gets here.
         throw new NoWhenBranchMatchedException();
      }
   }
}
