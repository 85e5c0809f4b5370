/*
 * Collects a flow of ApiResult values and writes one matching state to the view model's uiState
 * for each value. Error becomes ErrorState with its message, Loading becomes LoadingState with its
 * flag, and Success becomes SuccessState. The method returns Unit at once and never suspends.
 */
package app.reviewrequest.ui;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.reviewrequest.ReviewRequestApiEntity;
import com.jallatro.reviewrequest.ReviewRequestViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReviewRequestResultCollector implements FlowCollector {
    public final ReviewRequestViewModel viewModel;

    public ReviewRequestResultCollector(ReviewRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Error) {
            viewModel.uiState.setValue(new ErrorState(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            // The data is cast to ReviewRequestApiEntity, so any other payload throws
            // ClassCastException.
            viewModel.uiState.setValue(new SuccessState((ReviewRequestApiEntity) ((ApiResult.Success) result).getData()));
        } else {
            // Any ApiResult subtype other than these three throws, so a new subtype needs a branch
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
