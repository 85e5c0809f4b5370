/*
 * Collects API results from a flow and relays successful list data through the view model's events
 * channel, returning the suspension marker when send suspends.
 */
package app.chamber.event;

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.flow.Emitter;

/**
 * Only Success produces an event, SetZenvoTecTextAdapter with the result data. Loading and Error
 * are ignored.
 */
public final class AdvisorSuccessListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ZenvoTecCreateAdvisorViewModel viewModel;

    public AdvisorSuccessListCollector(ZenvoTecCreateAdvisorViewModel zenvoTecCreateAdvisorViewModel) {
        this.viewModel = zenvoTecCreateAdvisorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Loading) {
            return Unit.INSTANCE;
        }
        if (!(apiResult instanceof ApiResult.Error)) {
            if (apiResult instanceof ApiResult.Success) {
                // The Success data is cast to List without a check. If send suspends, its marker
                // is returned so the coroutine resumes later; otherwise emit completes with Unit.
                Object sendResult = this.viewModel.events.send(new SetZenvoTecTextAdapter((List) ((ApiResult.Success) apiResult).getData()), continuation);
                return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
            }
            // Reached only by an ApiResult subtype outside Loading, Error and Success.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
