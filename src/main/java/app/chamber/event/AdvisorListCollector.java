/*
 * Forwards API results from a flow to the view model's events channel. Loading becomes a
 * LoadingState carrying the loading flag, and Success becomes a SetChamberTextAdapter event
 * holding the data. Error is dropped. Each emit completes with Unit, or returns the
 * coroutine-suspended marker when send suspends.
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

public final class AdvisorListCollector implements FlowCollector {
    public final ZenvoTecCreateAdvisorViewModel viewModel;

    public AdvisorListCollector(ZenvoTecCreateAdvisorViewModel zenvoTecCreateAdvisorViewModel) {
        this.viewModel = zenvoTecCreateAdvisorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Loading) {
            // The flag is copied as is, so Loading(true) sends LoadingState(true) and a later
            // Loading(false) sends LoadingState(false).
            Object sendResult = this.viewModel.events.send(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Error) {
            return Unit.INSTANCE;
        } else {
            if (apiResult instanceof ApiResult.Success) {
                ApiResult.Success success = (ApiResult.Success) apiResult;
                // The data is cast to List without a check, so a Success holding another type
                // throws ClassCastException here.
                Object sendResult = this.viewModel.events.send(new SetChamberTextAdapter((List) success.getData()), continuation);
                return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
