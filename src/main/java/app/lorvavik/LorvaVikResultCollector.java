/*
 * Collects ApiResult values and forwards each one to the view model's loadingState as a UI event.
 * Each branch makes one emit call and returns either the suspension marker or Unit, which lets
 * this Java method act as a suspending call.
 */
package app.lorvavik;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.lorvavik.LorvaVikViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Each ApiResult becomes one loadingState event: Error becomes ShowToast, Loading becomes
 * LorvaVikLoadingState, Success becomes LorvaVikMessageAction.
 */
public final class LorvaVikResultCollector implements FlowCollector {
    public final LorvaVikViewModel viewModel;

    public LorvaVikResultCollector(LorvaVikViewModel lorvaVikViewModel) {
        this.viewModel = lorvaVikViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            Object f = this.viewModel.loadingState.emit(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            // When emit suspends, COROUTINE_SUSPENDED must be passed back unchanged so the
            // coroutine resumes later; any other result means the emit finished, and Unit is
            // returned.
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            Object f2 = this.viewModel.loadingState.emit(new LorvaVikLoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f2 : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Success) {
            // The Success payload is cast to String, so data of any other type throws
            // ClassCastException here.
            Object f3 = this.viewModel.loadingState.emit(new LorvaVikMessageAction((String) ((ApiResult.Success) apiResult).getData()), continuation);
            return f3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f3 : Unit.INSTANCE;
        }
        // Reached only for an ApiResult subtype that none of the three checks matches.
        throw new NoWhenBranchMatchedException();
    }
}
