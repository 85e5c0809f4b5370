/*
 * Feeds each ApiResult of a flow into GalteRioDetailsViewModel. An error becomes a ShowToastEvent
 * carrying the error's message, a loading change becomes a LoadingState in the UI state, and a
 * success becomes a ShowSuccessMessage with the tour-plan-rejected string. Events go through
 * ReviewJava.send, which may suspend, while state updates through setState return at once.
 */
package app.drabevex.review;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Collector that processes API results for the success messages.
 * Emits states and events based on the type of {@link ApiResult} received.
 * Uses Kotlin's {@link Continuation} for asynchronous handling.
 */
public final class SuccessMessageCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final GalteRioDetailsViewModel viewModel;

    public SuccessMessageCollector(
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
            // A suspended send hands back COROUTINE_SUSPENDED so the collecting coroutine
            // suspends; a finished one yields Unit.
            if (emitted != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                emitted = Unit.INSTANCE;
            }
            return emitted;
        } else if (it instanceof ApiResult.Loading) {
            // Unlike the other branches, this one never suspends and returns Unit directly.
            ReviewJava.setState(viewModel,
                new LoadingState(((ApiResult.Loading) it).getLoading())
            );
            return Unit.INSTANCE;
        } else if (it instanceof ApiResult.Success) {
            Object emitted = ReviewJava.send(viewModel,
                new ShowSuccessMessage(R.string.tour_plan_rejected_message), continuation
            );
            if (emitted != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                emitted = Unit.INSTANCE;
            }
            return emitted;
        } else {
            // Reached only for an ApiResult that is neither Error, Loading nor Success.
            throw new NoWhenBranchMatchedException();
        }
    }
}
