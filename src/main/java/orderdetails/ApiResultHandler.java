/*
 * Collects ApiResult values from a flow on behalf of OrderDetailsViewModel. Error and Success
 * values are sent through the view model's events channel: the error's message in one case, the
 * success data in the other. Loading values instead replace the view model's state with a
 * LoadingState.
 */
package orderdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.orderdetails.OrderDetailsViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultHandler implements FlowCollector {
    public final OrderDetailsViewModel viewModel;

    public ApiResultHandler(final OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // Any other element type fails here with ClassCastException, and an ApiResult subtype
        // outside the three handled ones reaches the NoWhenBranchMatchedException branch.
        final ApiResult t = (ApiResult) value;
        if (t instanceof ApiResult.Error error) {
            Object errorEmit = ((kotlinx.coroutines.channels.SendChannel) viewModel.getEvents()).send(error.getMessage(), continuation);
            // Returning COROUTINE_SUSPENDED tells the coroutine machinery that the send is still
            // pending and emit will be resumed later; any other result means it finished, so Unit
            // is returned.
            return errorEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? errorEmit : Unit.INSTANCE;
        } else if (t instanceof ApiResult.Loading loading) {
            viewModel.state.setValue(new LoadingState(loading.getLoading()));
            return Unit.INSTANCE;
        } else if (t instanceof ApiResult.Success) {
            Object successEmit = ((kotlinx.coroutines.channels.SendChannel) viewModel.getEvents()).send(((ApiResult.Success) t).getData(), continuation);
            return successEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? successEmit : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
