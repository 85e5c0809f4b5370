/*
 * Flow collector that turns each ApiResult into at most one UI event on the view model's uiEvents
 * channel. It is written in continuation-passing form, so emit either finishes with Unit or hands
 * back the coroutine-suspended marker for the caller to resume later.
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

/**
 * Only Success emits an event (SetZenvoTecTextItems). Loading and Error finish with Unit and
 * send nothing.
 */
public final class CalraLiaDataCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CalraLiaViewModel viewModel;

    public CalraLiaDataCollector(CalraLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // The cast throws ClassCastException if the flow carries anything other than an ApiResult.
        ApiResult result = (ApiResult) t;
        Object returnObj;
        if (result instanceof ApiResult.Loading) {
            returnObj = Unit.INSTANCE;
        }
        else if (result instanceof ApiResult.Error) {
            returnObj = Unit.INSTANCE;
        }
        else if (result instanceof ApiResult.Success) {
            Object item = ((ApiResult.Success) result).getData();
            // The payload is cast to List with no check, so a non-list payload throws
            // ClassCastException before anything is sent.
            returnObj = viewModel.uiEvents.send(new SetZenvoTecTextAdapter((List)item), continuation);
            // When send suspends, the marker must be returned at once; returning Unit here would
            // report completion before the send has finished.
            if (returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else {
            // Reached only for an ApiResult subtype other than Loading, Error or Success.
            throw new NoWhenBranchMatchedException();
        }
        return returnObj;
    }
}
