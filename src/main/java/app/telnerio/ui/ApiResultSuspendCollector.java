/*
 * Reacts to each ApiResult from a flow. A loading state updates uiState directly. An error or a
 * success is sent through eventFlow as a one-off event: a ShowToastEvent with the message, or a
 * SuccessToast. Sending can suspend, so emit returns either the coroutine suspension marker or
 * Unit.
 */
package app.telnerio.ui;

import com.jallatro.telnerio.TelneRioViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultSuspendCollector implements FlowCollector {
    public final TelneRioViewModel viewModel;

    public ApiResultSuspendCollector(TelneRioViewModel telneRioViewModel) {
        this.viewModel = telneRioViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TelneRioViewModel telneRioViewModel = this.viewModel;
        ApiResult apiResult = (ApiResult) obj;
        Object result;
        if (apiResult instanceof ApiResult.Error) {
            result = telneRioViewModel.eventFlow.send(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            // If send suspended, the marker must be returned unchanged so the caller resumes
            // later, and any completed result is normalized to Unit.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
        } else if (apiResult instanceof ApiResult.Loading) {
            telneRioViewModel.uiState.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
            result = Unit.INSTANCE;
        } else {
            // An unknown ApiResult subtype throws instead of being ignored.
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            result = telneRioViewModel.eventFlow.send(new SuccessToast(), continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
