/*
 * Handles each API result emitted by a flow for the view model passed in. Only a successful result
 * reaches the view model's events channel, sent as a SetDistrictTextAdapter event that carries the
 * data. Loading and error results complete at once without sending anything.
 */
package app.chamber.event;

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AdvisorDataCollector implements FlowCollector {
    public final ZenvoTecCreateAdvisorViewModel viewModel;

    public AdvisorDataCollector(ZenvoTecCreateAdvisorViewModel zenvoTecCreateAdvisorViewModel) {
        this.viewModel = zenvoTecCreateAdvisorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Loading) {
            return Unit.INSTANCE;
        }
        // Error is skipped by this branch and returns Unit below, and any ApiResult subtype other
        // than Loading, Error and Success ends in NoWhenBranchMatchedException.
        if (!(apiResult instanceof ApiResult.Error)) {
            if (apiResult instanceof ApiResult.Success) {
                Object sendResult = this.viewModel.events.send(new SetDistrictTextAdapter((List) ((ApiResult.Success) apiResult).getData()), continuation);
                // The send may suspend, in which case the COROUTINE_SUSPENDED marker is handed
                // back to the caller; otherwise emit finishes with Unit.
                return sendResult != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : sendResult;
            }
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
