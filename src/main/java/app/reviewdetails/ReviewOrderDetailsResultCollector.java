/*
 * Reacts to an order action result for the review view model. An Error sends ShowToast, and a
 * Success sends ActionsSuccess carrying the order_approved_message id, both through the event
 * flow. Each Loading value replaces the ui state with a ReviewLoadingState.
 */
package app.reviewdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewOrderDetailsResultCollector implements FlowCollector {

    public final ReviewOrderDetailsViewModel viewModel;

    public ReviewOrderDetailsResultCollector(ReviewOrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Error) {
            // Sends through the event flow cast to SendChannel. If the send suspends,
            // COROUTINE_SUSPENDED goes back so this emit resumes later; otherwise it returns Unit.
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(new ShowToast(((ApiResult.Error) result).getMessage()), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else if (result instanceof ApiResult.Loading) {
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ReviewLoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            // string resource id of the success message
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(
                    new ActionsSuccess(R.string.order_approved_message),
                    continuation
            ) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else {
            // Also reached for a null o: the cast accepts null, and none of the instanceof tests
            // match.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
