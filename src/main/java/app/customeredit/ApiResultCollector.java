/*
 * Receives each ApiResult from a flow and turns it into a one-off event on the edit-customer view
 * model's eventFlow. An error becomes a toast event carrying its message, a loading update becomes
 * a LoadingState, and a success sends the CityHandler singleton. When the inner emit suspends,
 * that marker is returned as is; otherwise the result is Unit.
 */
package app.customeredit;

import com.jallatro.customeredit.EditCustomerViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultCollector implements FlowCollector {
    public final EditCustomerViewModel viewModel;

    public ApiResultCollector(EditCustomerViewModel editCustomerViewModel) {
        this.viewModel = editCustomerViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        // The cast assumes the collected flow carries only ApiResult values; anything else throws
        // ClassCastException.
        ApiResult apiResult = (ApiResult) obj;
        EditCustomerViewModel editCustomerViewModel = this.viewModel;
        if (apiResult instanceof ApiResult.Error) {
            obj2 = editCustomerViewModel.eventFlow.emit(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            // Returning COROUTINE_SUSPENDED tells the caller that the emit will resume later
            // through continuation. Any other result is replaced by Unit, the collector's normal
            // completion value.
            if (obj2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                obj2 = Unit.INSTANCE;
            }
        } else if (apiResult instanceof ApiResult.Loading) {
            obj2 = editCustomerViewModel.eventFlow.emit(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            if (obj2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                obj2 = Unit.INSTANCE;
            }
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                // Any ApiResult outside these three subtypes ends collection with this exception.
                throw new NoWhenBranchMatchedException();
            }
            obj2 = editCustomerViewModel.eventFlow.emit(CityHandler.INSTANCE, continuation);
            if (obj2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                obj2 = Unit.INSTANCE;
            }
        }
        return obj2;
    }
}
