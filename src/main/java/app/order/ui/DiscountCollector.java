/*
 * Receives each ApiResult from a special-discount request flow and maps it onto
 * PlaceOrderViewModel. A Loading result publishes its flag to stateFlow. A Success stores the
 * discount amount on the view model, then sends an UpdateTotalPrice event carrying the same entity
 * through eventFlow. An Error changes nothing.
 */
package app.order.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.order.OrderSpecialDiscountAprEntity;
import com.jallatro.placeorder.PlaceOrderViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscountCollector implements FlowCollector {
    public final PlaceOrderViewModel viewModel;

    public DiscountCollector(PlaceOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        PlaceOrderViewModel viewModel = this.viewModel;
        if (result instanceof ApiResult.Error) {
            // Errors leave the state unchanged.
        } else if (result instanceof ApiResult.Loading) {
            viewModel.stateFlow.setValue(
                    new LoadingUiEvent(((ApiResult.Loading) result).getLoading()));
        } else {
            if (!(result instanceof ApiResult.Success)) throw new NoWhenBranchMatchedException();
            // The discount is stored before send is called, so it is already set by the time any
            // receiver of the event runs.
            viewModel.specialDiscount = ((OrderSpecialDiscountAprEntity) ((ApiResult.Success) result).getData()).getDiscountAmount();
            Object obj = viewModel.eventFlow.send(
                    new UpdateTotalPrice(
                            (OrderSpecialDiscountAprEntity) ((ApiResult.Success) result).getData()),
                    continuation);
            // send may suspend; in that case the suspension marker is handed back so the caller
            // suspends too, otherwise emit reports completion with Unit.
            if (obj != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return Unit.INSTANCE;
            return obj;
        }
        return Unit.INSTANCE;
    }
}
