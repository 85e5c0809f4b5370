/*
 * Routes a submit-order ApiResult into the review view model. Failures become a ShowToast event,
 * and success becomes an ActionsSuccess event with the order_submitted_message id, both sent
 * through the event flow. Loading progress replaces the ui state with a ReviewLoadingState. Only
 * the sends may suspend emit.
 */
package app.reviewdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewOrderDetailsSubmitCollector implements FlowCollector {

    public final ReviewOrderDetailsViewModel viewModel;

    public ReviewOrderDetailsSubmitCollector(ReviewOrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        // Only Loading writes uiState. Error and Success are delivered as events, so the state
        // keeps its last ReviewLoadingState after them.
        if (result instanceof ApiResult.Error) {
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(new ShowToast(((ApiResult.Error) result).getMessage()), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else if (result instanceof ApiResult.Loading) {
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ReviewLoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            // string resource id of the success message
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(
                    new ActionsSuccess(R.string.order_submitted_message),
                    continuation
            ) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else {
            // Any ApiResult other than Error, Loading or Success, and a null o, ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
