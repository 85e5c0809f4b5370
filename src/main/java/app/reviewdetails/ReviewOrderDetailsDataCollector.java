/*
 * Feeds an order-details load into the review view model. Each ApiResult replaces its ui state
 * with an ApiError, a ReviewLoadingState or an ApiSuccess, and a Success also stores the loaded
 * entity in the view model. No branch suspends, so emit returns Unit whenever it returns normally.
 */
package app.reviewdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.order.RegularOrderDetailsApiEntity;
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewOrderDetailsDataCollector implements FlowCollector {

    public final ReviewOrderDetailsViewModel viewModel;

    public ReviewOrderDetailsDataCollector(ReviewOrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Error) {
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ReviewLoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            // The details are stored before the ui state switches to ApiSuccess, so anything
            // reacting to that state can already read them from the view model. Success data must
            // be a RegularOrderDetailsApiEntity, or the cast throws.
            viewModel.setOrderDetails((RegularOrderDetailsApiEntity) ((ApiResult.Success) result).getData());
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ApiSuccess((RegularOrderDetailsApiEntity) ((ApiResult.Success) result).getData()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
