/*
 * Flow collector that maps each ApiResult onto the view model's uiState: errors become ApiError
 * with the message, loading becomes ReviewLoadingState with its flag, and a non-empty success list
 * becomes ApiSuccess.
 */
package torvinix.internal;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.torvinix.TorviNixViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewStateCollector implements FlowCollector {
    public final TorviNixViewModel viewModel;

    public ReviewStateCollector(TorviNixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Error) {
            viewModel.uiState.setValue(new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            viewModel.uiState.setValue(new ReviewLoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) result;
            // An empty success list sets NavigateBackEvent instead of ApiSuccess; the cast
            // requires the data to be a List.
            if (((List) success.getData()).isEmpty()) {
                viewModel.uiState.setValue(NavigateBackEvent.INSTANCE);
            } else {
                viewModel.uiState.setValue(new ApiSuccess((List) success.getData()));
            }
        } else {
            // Any other ApiResult subtype throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // Nothing here suspends, so Unit is always returned.
        return Unit.INSTANCE;
    }
}
