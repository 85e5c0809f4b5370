/*
 * Forwards only successful results of a flow to the view model's uiEvents channel as a
 * ListLoadedAltState that wraps the success data cast to a List. Loading and error results are
 * dropped without sending anything. A suspended send is passed back to the caller through the
 * returned marker.
 */
package app.customercreate.coroutines;

import com.jallatro.customercreate.CreateCustomerViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ListSuccessAltCollector implements FlowCollector {

    public final CreateCustomerViewModel viewModel;

    public ListSuccessAltCollector(CreateCustomerViewModel createCustomerViewModel) {
        this.viewModel = createCustomerViewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        ApiResult apiResult2 = (ApiResult) apiResult;
        // No loading indicator or error message is sent for this request.
        if ((apiResult2 instanceof ApiResult.Loading) || (apiResult2 instanceof ApiResult.Error)) {
            return Unit.INSTANCE;
        }
        if (apiResult2 instanceof ApiResult.Success) {
            // The data is cast to List without a check, so a payload of another type throws
            // ClassCastException here.
            Object f = this.viewModel.uiEvents.send(new ListLoadedAltState((List) ((ApiResult.Success) apiResult2).getData()), continuation);
            if (f == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f;
            }
            return Unit.INSTANCE;
        }
        // Reached by a null or by an ApiResult subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }
}
