/*
 * Receives ApiResult values from a flow and forwards a matching event into the view model's
 * verificationFlow, so the screen observes verification states rather than raw results.
 */
package app.sydanor;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.sydanor.SydaNorViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Turns each ApiResult from the verification flow into an event on the view model's verificationFlow.
 */
public final class SydaNorStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final SydaNorViewModel viewModel;

    public SydaNorStateCollector(SydaNorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation $completion) {
        ApiResult value = (ApiResult) o;
        if (value instanceof ApiResult.Error) {
            Object result = viewModel.verificationFlow.send(new ApiErrorResult(
                        ((ApiResult.Error) value).getMessage()), $completion);
            // If send suspends, it returns the suspension marker, which must be passed up so the
            // coroutine can resume later; otherwise emit completes with Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (value instanceof ApiResult.Loading) {
            Object result = viewModel.verificationFlow.send(new LoadingState(
                        ((ApiResult.Loading) value).getLoading()), $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (value instanceof ApiResult.Success) {
            // A success carries no data forward here; only the fixed navigate-back event is sent.
            Object result = viewModel.verificationFlow.send(LoadSurveyAction.NavigateBackEvent.INSTANCE, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else {
            // Any ApiResult subtype not matched above ends the collection with this exception.
            throw new NoWhenBranchMatchedException();
        }
    }

}
