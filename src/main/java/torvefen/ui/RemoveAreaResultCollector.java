/*
 * Routes each ApiResult into the shared view model. An Error becomes a ShowToastEvent, Loading
 * replaces uiState with a LoadingState, and Success sends a RemoveAreaEvent. Only the two event
 * branches can suspend.
 */
package torvefen.ui;

import com.jallatro.torvefen.TorveFenViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RemoveAreaResultCollector implements FlowCollector {
    public final TorveFenViewModel viewModel;

    public RemoveAreaResultCollector(TorveFenViewModel torveFenViewModel) {
        this.viewModel = torveFenViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        boolean isError = apiResult instanceof ApiResult.Error;
        TorveFenViewModel torveFenViewModel = this.viewModel;
        if (isError) {
            Object emitResult = torveFenViewModel.events.emit(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            // The COROUTINE_SUSPENDED marker must be returned as is; turning it into Unit would
            // end the emit before the event is delivered.
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            torveFenViewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        } else if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The Success payload is ignored, and a new RemoveAreaEvent is created each time even
            // though all instances compare equal.
            Object emitResult = torveFenViewModel.events.emit(new RemoveAreaEvent(), continuation);
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        }
    }
}
