/*
 * Routes each ApiResult from a flow into the shared TorveFenViewModel. Errors and success go out
 * as one-shot events on its events stream, while loading updates replace the uiState value without
 * emitting anything. The code matches ChangePlanResultCollector except for the string resource
 * sent on success.
 */
package torvefen.ui;

import com.jallatro.torvefen.TorveFenViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChangePlanAltResultCollector implements FlowCollector {
    public final TorveFenViewModel viewModel;

    public ChangePlanAltResultCollector(TorveFenViewModel torveFenViewModel) {
        this.viewModel = torveFenViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        boolean isError = apiResult instanceof ApiResult.Error;
        TorveFenViewModel torveFenViewModel = this.viewModel;
        if (isError) {
            Object emitResult = torveFenViewModel.events.emit(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            // Loading only writes state and cannot suspend, so this branch returns Unit directly.
            torveFenViewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        } else if (!(apiResult instanceof ApiResult.Success)) {
            // Any ApiResult subtype other than Error, Loading or Success ends here, as with an
            // exhaustive when that has no else branch.
            throw new NoWhenBranchMatchedException();
        } else {
            Object emitResult = torveFenViewModel.events.emit(new ChangePlanMessage(R.string.plan_change_requested_message), continuation);
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        }
    }
}
