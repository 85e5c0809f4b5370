/*
 * Turns each ApiResult from a flow into a one-off effect on the view model's events: an error
 * becomes a toast message, a loading update becomes a LoadingState, and a success emits
 * ErrorMessageEffect. Each branch forwards the continuation, so an emit that suspends suspends
 * this collector too.
 */
package app.torvefen.ui;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ErrorLoadingCollector implements FlowCollector {

    public final TorveFenAddAreaViewModel viewModel;

    public ErrorLoadingCollector(final TorveFenAddAreaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not an ApiResult throws ClassCastException, and an ApiResult of any
        // other subtype reaches the NoWhenBranchMatchedException.
        ApiResult result = (ApiResult) value;
        Object emitted;
        if (result instanceof ApiResult.Error) {
            emitted = viewModel.events.emit(new ShowToastMessage(((ApiResult.Error) result).getMessage()), continuation);
            // Returning the suspension marker lets the caller resume this collector later;
            // otherwise the emit has finished and Unit reports completion.
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Loading) {
            emitted = viewModel.events.emit(new LoadingState(((ApiResult.Loading) result).getLoading()), continuation);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            emitted = viewModel.events.emit(ErrorMessageEffect.INSTANCE, continuation);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();

    }
}
