/*
 * Handles each ApiResult of an order action for the review view model. Error and Success go out as
 * one-off events through its event flow, as ShowToast and ActionsSuccess. Loading values replace
 * the ui state with a ReviewLoadingState. Only the two send branches can suspend.
 */
package app.reviewdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewOrderDetailsCancelCollector implements FlowCollector {

    public final ReviewOrderDetailsViewModel viewModel;

    public ReviewOrderDetailsCancelCollector(ReviewOrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        // Only Loading touches uiState. After an Error or a Success, the state keeps its last
        // ReviewLoadingState, and those outcomes are reported only as events.
        if (result instanceof ApiResult.Error) {
            // The event flow must be a SendChannel at run time, and uiState a MutableStateFlow, or
            // the casts throw. A suspended send returns COROUTINE_SUSPENDED to the caller; any
            // other outcome returns Unit.
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(new ShowToast(((ApiResult.Error) result).getMessage()), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else if (result instanceof ApiResult.Loading) {
            ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.getUiState()).setValue(new ReviewLoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            // string resource id of the success message
            return ((kotlinx.coroutines.channels.SendChannel) viewModel.getEventFlow()).send(
                    new ActionsSuccess(R.string.order_cancelled_message),
                    continuation
            ) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else {
            // Reached for any other ApiResult subtype, and for a null o, because null passes the
            // cast but no instanceof test.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
