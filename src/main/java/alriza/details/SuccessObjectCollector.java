/*
 * Maps each ApiResult onto the view model's eventFlow. Error becomes ShowToast with its message
 * and Loading becomes LoadingState with its flag. Success emits the shared CustomersLoadedState
 * instance and does not read the success data. Each branch may suspend on eventFlow.emit, and no
 * state is kept between calls.
 */
package alriza.details;

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessObjectCollector implements FlowCollector {
    public final AlriZaDetailsViewModel viewModel;

    public SuccessObjectCollector(AlriZaDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns COROUTINE_SUSPENDED unchanged when emit suspended, and Unit otherwise, following the
     * suspend-function return convention.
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
                    // Reached by any other ApiResult subtype and by a null value, since null fails
                    // every instanceof test.
                    throw new NoWhenBranchMatchedException();
                }
                result = viewModel.eventFlow.emit(CustomersLoadedState.INSTANCE, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }
}
