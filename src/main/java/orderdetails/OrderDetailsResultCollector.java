/*
 * Collects ApiResult values from a flow and turns each into a state on OrderDetailsViewModel.
 * Error becomes ApiError with its message, Loading becomes LoadingState, and Success becomes
 * ApiSuccess with the order details entity. Unlike ApiResultHandler, nothing goes to the events
 * channel, and emit never suspends.
 */
package orderdetails;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.order.RegularOrderDetailsApiEntity;
import com.jallatro.orderdetails.OrderDetailsViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderDetailsResultCollector implements FlowCollector {
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsResultCollector(final OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final ApiResult t = (ApiResult) value;
        if (t instanceof ApiResult.Error error) {
            viewModel.state.setValue(new ApiError(error.getMessage()));
        } else if (t instanceof ApiResult.Loading loading) {
            viewModel.state.setValue(new LoadingState(loading.getLoading()));
        } else if (t instanceof ApiResult.Success success) {
            // Set before the state changes, so the view model already holds the details when
            // ApiSuccess is published; the data must be a RegularOrderDetailsApiEntity or the cast
            // throws.
            viewModel.setOrderDetails((RegularOrderDetailsApiEntity) success.getData());
            viewModel.state.setValue(new
                ApiSuccess((RegularOrderDetailsApiEntity) success.getData()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
