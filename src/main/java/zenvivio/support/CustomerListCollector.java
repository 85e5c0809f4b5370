/*
 * Flow collector that routes each ApiResult to the view model: loading updates loadingState with a
 * LoadingState, success wraps the list in BankApiSuccess and emits it into _eventFlow, and errors
 * are dropped.
 */
package zenvivio.support;

import com.jallatro.zenvivio.ZenviVioViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CustomerListCollector implements FlowCollector {
    public final ZenviVioViewModel viewModel;

    public CustomerListCollector(ZenviVioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Error) {
            // errors are not handled here
        } else if (result instanceof ApiResult.Loading) {
            viewModel.loadingState.setValue(new LoadingState(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            Object emitted = viewModel._eventFlow.emit(
                    new BankApiSuccess((List) ((ApiResult.Success) result).getData()), continuation);
            // The emit into _eventFlow may suspend; passing COROUTINE_SUSPENDED back up lets this
            // collector suspend too and be resumed through the same continuation.
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            // Any other ApiResult subtype throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // Returned when the result was handled without suspending.
        return Unit.INSTANCE;
    }
}
