/*
 * Flow collector for the ApiResult stream of a submit request. Error and Loading update the view
 * model's uiState. Success leaves uiState as it is and instead emits a ShowToast on the view
 * model's events flow.
 */
package app.callreport;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.nornevel.NorneVelViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReportSubmitCollector implements FlowCollector {
   public final NorneVelViewModel viewModel;

   public ReportSubmitCollector(NorneVelViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ApiResult result = (ApiResult)value;
      NorneVelViewModel viewModel = this.viewModel;
      if (result instanceof ApiResult.Error) {
         viewModel.uiState.setValue(new ApiError(((ApiResult.Error)result).getMessage()));
         return Unit.INSTANCE;
      } else if (result instanceof ApiResult.Loading) {
         viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading)result).getLoading()));
         return Unit.INSTANCE;
      } else if (result instanceof ApiResult.Success) {
         Object sent = viewModel.events.emit(new ShowToast(), continuation);
         // events.emit can suspend. Returning the COROUTINE_SUSPENDED marker lets the calling
         // coroutine suspend until the emit finishes; otherwise Unit is returned at once.
         return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
