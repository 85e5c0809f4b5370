/*
 * Turns each ApiResult into view-model output. An Error becomes a ShowToastEvent with its message,
 * Loading sets uiState to a LoadingState, and Success emits a ChangePlanMessage. The two event
 * branches may suspend; the loading branch never does.
 */
package torvefen.ui;

import com.jallatro.torvefen.TorveFenViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChangePlanResultCollector implements FlowCollector {
    public final TorveFenViewModel viewModel;

    public ChangePlanResultCollector(TorveFenViewModel torveFenViewModel) {
        this.viewModel = torveFenViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        boolean isError = apiResult instanceof ApiResult.Error;
        TorveFenViewModel torveFenViewModel = this.viewModel;
        if (isError) {
            Object emitResult = torveFenViewModel.events.emit(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            // The suspension marker is passed up unchanged so the caller's coroutine can park; any
            // other result means the event was delivered at once.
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
            // The Success payload is not read here; only the fixed plan_changed_message resource
            // id travels with the event.
            Object emitResult = torveFenViewModel.events.emit(new ChangePlanMessage(R.string.plan_changed_message), continuation);
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        }
    }
}
