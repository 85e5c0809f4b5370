/*
 * Flow collector that maps each ApiResult to one UI event. Loading becomes a CalraLiaLoading with
 * the same flag, and Error becomes a ShowToastMessage with its message. Success appends its data
 * to the view model's pendingItems and then sends the whole accumulated list. Each send may
 * suspend, in which case emit returns the suspension marker instead of Unit.
 */
package app.calralia;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.calralia.CalraLiaViewModel;

import java.util.Collection;

import app.flow.Emitter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CalraLiaResultCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final CalraLiaViewModel viewModel;

    public CalraLiaResultCollector2(CalraLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        ApiResult result = (ApiResult) t;
        Object returnObj;
        if (result instanceof ApiResult.Loading) {
            returnObj = viewModel.uiEvents.send(new CalraLiaLoading(((ApiResult.Loading) result).getLoading()), continuation);
            // The marker is passed straight up so the coroutine resumes after the send rather than
            // carrying on as if it had finished.
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else if (result instanceof ApiResult.Error) {
            returnObj = viewModel.uiEvents.send(new ShowToastMessage(((ApiResult.Error) result).getMessage()), continuation);
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else {
            // An ApiResult of any other kind throws NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            Object item = ((ApiResult.Success) result).getData();
            // pendingItems is not cleared in this collector, so it grows with each Success:
            // results of 3 and then 2 items send a sheet built from 5 items. A payload that is not
            // a Collection throws ClassCastException.
            viewModel.pendingItems.addAll((Collection)item);
            // The event is given the view model's pendingItems field itself, not a list built for
            // this call.
            returnObj = viewModel.uiEvents.send(new ShowProductListBottomSheet(viewModel.pendingItems), continuation);
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        return returnObj;
    }
}
