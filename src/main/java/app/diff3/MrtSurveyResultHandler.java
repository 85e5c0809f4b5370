/*
 * Turns ApiResult values collected from a flow into survey view-model updates. Loading becomes a
 * LoadingState handed over with the event flow. Error becomes an ApiError, and Success becomes
 * either MrtSurveyEmptyState or a MrtSurveyList, each handed over with the state flow.
 */
package app.diff3;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.mrtsurvey.MrtSurveyViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class MrtSurveyResultHandler implements FlowCollector {

    public final MrtSurveyViewModel viewModel;

    public MrtSurveyResultHandler(MrtSurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Loading) {
            // Hands back the suspension marker unchanged when the call suspends, and Unit
            // otherwise, so collection waits for that call before the next value.
            return MrtSurveyBridgesKt.f(viewModel.getEventFlow(), new LoadingState(((ApiResult.Loading) result).getLoading()), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else if (result instanceof ApiResult.Error) {
            MrtSurveyBridgesKt.h(viewModel.getStateFlow(), new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).getData();
            // An empty list selects the empty state; a null or non-List payload throws here
            // instead.
            if (((List<?>) data).isEmpty()) {
                MrtSurveyBridgesKt.h(viewModel.getStateFlow(), MrtSurveyEmptyState.INSTANCE);
            } else {
                MrtSurveyBridgesKt.h(viewModel.getStateFlow(), new MrtSurveyList((List) data));
            }
        } else {
            // Also reached when o is null, since the cast lets null through and every instanceof
            // test is false.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
