/*
 * Maps each ApiResult onto the view model's eventFlow. Error becomes ShowToast with its message
 * and Loading becomes LoadingState with its flag. Success emits the shared ChamberUiEvent instance
 * without looking at the data. All three branches go through eventFlow.emit and may suspend.
 */
package alriza.details;

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessSingletonCollector implements FlowCollector {
    public final AlriZaDetailsViewModel viewModel;

    public SuccessSingletonCollector(AlriZaDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends, so the coroutine resumes later; otherwise
     * returns Unit.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        ApiResult apiResult = (ApiResult) value;
        boolean z = apiResult instanceof ApiResult.Error;
        AlriZaDetailsViewModel viewModel = this.viewModel;
        if (z) {
            result = viewModel.eventFlow.emit(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
        } else {
            if (apiResult instanceof ApiResult.Loading) {
                result = viewModel.eventFlow.emit(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            } else {
                if (!(apiResult instanceof ApiResult.Success)) {
                    // Any value outside the three handled subtypes, null included, throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                result = viewModel.eventFlow.emit(ChamberUiEvent.INSTANCE, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }
}
