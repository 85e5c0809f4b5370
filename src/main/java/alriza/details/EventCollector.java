/*
 * Turns each ApiResult from a flow into view-model updates. Error and Loading replace stateFlow's
 * value with ApiError or LoadingEvent, while Success emits DiscountLoaded on eventFlow. Only the
 * Success path can suspend, since only it waits on eventFlow.emit; the other two return Unit at
 * once.
 */
package alriza.details;

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventCollector implements FlowCollector {
    public final AlriZaDetailsViewModel viewModel;

    public EventCollector(AlriZaDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns COROUTINE_SUSPENDED when eventFlow.emit suspends, so the coroutine resumes later
     * through continuation; every other path finishes with Unit.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        AlriZaDetailsViewModel viewModel = this.viewModel;
        if (z) {
            viewModel.stateFlow.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else {
            boolean z2 = apiResult instanceof ApiResult.Loading;
            Unit unit = Unit.INSTANCE;
            if (z2) {
                viewModel.stateFlow.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
            } else {
                if (!(apiResult instanceof ApiResult.Success)) {
                    // Any other subtype ends here, and so does a null value, because null fails
                    // every instanceof check above.
                    throw new NoWhenBranchMatchedException();
                }
                result = viewModel.eventFlow.emit(DiscountLoaded.INSTANCE, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return unit;
            }
        }
        return Unit.INSTANCE;
    }
}
