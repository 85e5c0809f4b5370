/*
 * Turns each ApiResult from a flow into a one-off UI effect sent on the view model's uiEvents
 * channel. An error becomes a ShowToast with the error message, a loading result becomes a
 * LoadingState with its loading flag, and a success becomes the fixed CreateSuccessEffect. When
 * send suspends, emit returns the coroutine suspension marker so the caller can resume later;
 * otherwise it returns Unit.
 */
package app.customercreate.coroutines;

import com.jallatro.customercreate.CreateCustomerViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ErrorLoadingSuccessCollector implements FlowCollector {

    public final CreateCustomerViewModel viewModel;

    public ErrorLoadingSuccessCollector(CreateCustomerViewModel createCustomerViewModel) {
        this.viewModel = createCustomerViewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not an ApiResult, but a null
        // passes the cast and reaches the final else.
        ApiResult apiResult2 = (ApiResult) apiResult;
        if (apiResult2 instanceof ApiResult.Error) {
            Object f = this.viewModel.uiEvents.send(new ShowToast(((ApiResult.Error) apiResult2).getMessage()), continuation);
            // If send suspended, for example because the channel buffer is full, the marker must
            // be returned unchanged so the caller suspends; returning Unit instead would report
            // the send as finished.
            if (f == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f;
            }
            return Unit.INSTANCE;
        } else if (apiResult2 instanceof ApiResult.Loading) {
            Object f2 = this.viewModel.uiEvents.send(new LoadingState(((ApiResult.Loading) apiResult2).getLoading()), continuation);
            if (f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f2;
            }
            return Unit.INSTANCE;
        } else if (apiResult2 instanceof ApiResult.Success) {
            Object f3 = this.viewModel.uiEvents.send(CreateSuccessEffect.INSTANCE, continuation);
            if (f3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f3;
            }
            return Unit.INSTANCE;
        } else {
            // A null or any ApiResult subtype other than these three fails every instanceof test
            // and ends up here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
