/*
 * Maps each ApiResult from a flow onto the survey view model. Loading results go with its event
 * flow as a LoadingState, while errors and finished lists go with its state flow. Only the loading
 * branch can suspend; the others return Unit at once.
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

public final class MrtSurveyResultCollector implements FlowCollector {

    public final MrtSurveyViewModel viewModel;

    public MrtSurveyResultCollector(MrtSurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        ApiResult result = (ApiResult) o;
        if (result instanceof ApiResult.Loading) {
            // When the call reports COROUTINE_SUSPENDED, that marker is passed up so the caller's
            // coroutine resumes later. Any other return becomes Unit.
            return MrtSurveyBridgesKt.f(viewModel.getEventFlow(), new LoadingState(((ApiResult.Loading) result).getLoading()), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    ? IntrinsicsKt.getCOROUTINE_SUSPENDED()
                    : Unit.INSTANCE;
        } else if (result instanceof ApiResult.Error) {
            MrtSurveyBridgesKt.h(viewModel.getStateFlow(), new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) result).getData();
            // Success data must be a non-null List, or the cast or isEmpty throws. For example,
            // zero items yield MrtSurveyEmptyState, and three items yield a MrtSurveyList holding
            // those three.
            if (((List<?>) data).isEmpty()) {
                MrtSurveyBridgesKt.h(viewModel.getStateFlow(), MrtSurveyEmptyState.INSTANCE);
            } else {
                MrtSurveyBridgesKt.h(viewModel.getStateFlow(), new MrtSurveyList((List) data));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
