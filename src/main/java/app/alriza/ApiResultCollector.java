/*
 * Routes each ApiResult emitted by a flow into the view model. An error is sent through eventFlow
 * as a ShowToast event with its message, and a loading result sets summaryState to a LoadingState.
 * A success sends a ChangePlanEvent through eventFlow. Each send may suspend, so emit returns
 * either the suspension marker or Unit.
 */
package app.alriza;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.alriza.AlriZaViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultCollector implements FlowCollector {
    public final AlriZaViewModel viewModel;

    public ApiResultCollector(AlriZaViewModel alriZaViewModel) {
        this.viewModel = alriZaViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        AlriZaViewModel alriZaViewModel;
        UiEvent uiEvent;
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            Object errorResult = this.viewModel.eventFlow.send(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            // If send suspended, its marker must be passed back unchanged so the caller suspends
            // too; returning Unit instead would drop the pending send.
            return errorResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? errorResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.summaryState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            alriZaViewModel = this.viewModel;
            uiEvent = new ChangePlanEvent();
        } else {
            // An ApiResult of any other subtype ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        Object eventResult = alriZaViewModel.eventFlow.send(uiEvent, continuation);
        return eventResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? eventResult : Unit.INSTANCE;
    }
}
