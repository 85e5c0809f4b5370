/*
 * Flow collector that turns each ApiResult of a status request into a NorneVelViewModel UI state.
 * Error becomes ApiError with its message, Loading becomes LoadingState with its flag, and Success
 * becomes a DcrStatusList or EmptyListEvent. It never suspends and returns Unit for every value.
 */
package app.callreport;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.nornevel.NorneVelViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportStatusCollector implements FlowCollector {
   public final NorneVelViewModel viewModel;

   public ReportStatusCollector(NorneVelViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ApiResult result = (ApiResult)value;
      NorneVelViewModel viewModel = this.viewModel;
      if (result instanceof ApiResult.Error) {
         viewModel.uiState.setValue(new ApiError(((ApiResult.Error)result).getMessage()));
      } else if (result instanceof ApiResult.Loading) {
         viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading)result).getLoading()));
      } else {
         if (!(result instanceof ApiResult.Success)) {
            // Any ApiResult subtype other than the three handled stops collection with this
            // exception.
            throw new NoWhenBranchMatchedException();
         }

         ApiResult.Success success = (ApiResult.Success)result;
         // Success data is treated as a List. A non-empty list is appended to pendingItems, which
         // this collector never clears, so items from earlier successes stay there. An empty list
         // sets EmptyListEvent and leaves pendingItems unchanged.
         if (!((Collection)success.getData()).isEmpty()) {
            viewModel.pendingItems.addAll((Collection)success.getData());
            viewModel.uiState.setValue(new DcrStatusList((List)success.getData()));
         } else {
            viewModel.uiState.setValue(EmptyListEvent.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }
}
