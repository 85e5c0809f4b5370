/*
 * Turns each ApiResult emitted by a flow into a screen update for GalteRioDetailsViewModel. Errors
 * and successes go out as one-off events through ReviewJava.send, while loading changes go into
 * the state through ReviewJava.setState. A success carries no data here; it only produces a
 * RemoveReviewTourDayPlan event.
 */
package app.drabevex.review;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Collector of API results for the Review Tour Plan Details screen.
 * It emits the result states to the UI state and event channels.
 * Uses Kotlin's {@link Continuation} for proper coroutine resumption.
 */
public final class ResultEventCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final GalteRioDetailsViewModel viewModel;

    public ResultEventCollector(
        GalteRioDetailsViewModel viewModel
    ) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        final ApiResult it = ((ApiResult) result);
        if (it instanceof ApiResult.Error) {
            Object emitted = ReviewJava.send(viewModel,
                new ShowToastEvent(((ApiResult.Error) it).getMessage()),
                continuation
            );
            // When send suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
            // caller suspends too; any other result is replaced with Unit, the value emit returns
            // on completion.
            if (emitted != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                emitted = Unit.INSTANCE;
            }
            return emitted;
        } else if (it instanceof ApiResult.Loading) {
            ReviewJava.setState(viewModel,
                new LoadingState(((ApiResult.Loading) it).getLoading())
            );
            return Unit.INSTANCE;
        } else if (it instanceof ApiResult.Success) {
            Object emitted = ReviewJava.send(viewModel,
                new RemoveReviewTourDayPlan(), continuation
            );
            if (emitted != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                emitted = Unit.INSTANCE;
            }
            return emitted;
        } else {
            // Only Error, Loading and Success are handled; any other ApiResult subtype fails here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
