/*
 * Flow collector that turns loading states into CalraLiaLoading events and Success data into a
 * SetChamberTextAdapter event on the view model's uiEvents channel.
 */
package app.calralia;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.calralia.CalraLiaViewModel;

import java.util.List;

import app.flow.Emitter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CalraLiaStateCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final CalraLiaViewModel viewModel;

    public CalraLiaStateCollector2(CalraLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        ApiResult result = (ApiResult) t;
        Object returnObj;
        if (result instanceof ApiResult.Loading) {
            // The flag is passed on as is: a Loading whose getLoading is false yields
            // CalraLiaLoading(false).
            returnObj = viewModel.uiEvents.send(new CalraLiaLoading(((ApiResult.Loading) result).getLoading()), continuation);
            // A suspended send returns the marker so the coroutine can resume here; emit returns
            // Unit only after a send has completed.
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else if (result instanceof ApiResult.Error) {
            // Error is dropped without an event, unlike CalraLiaResultCollector2, which shows
            // a toast.
            returnObj = Unit.INSTANCE;
        }
        else {
            // Unknown ApiResult subtypes throw instead of being ignored.
            if (!(result instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            Object item = ((ApiResult.Success) result).getData();
            // The payload is cast to List with no check, so a non-list payload throws
            // ClassCastException before the send.
            returnObj = viewModel.uiEvents.send(new SetChamberTextAdapter((List)item), continuation);
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }

        return returnObj;
    }
}
