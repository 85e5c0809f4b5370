/*
 * Maps each ApiResult onto the view model's eventFlow for one fixed position. Error shows a toast
 * with its message, Loading emits LoadingState, and Success emits RemovePelnoBexState carrying
 * that position. Since the position is fixed when the collector is built, each position needs its
 * own instance.
 */
package alriza.details;

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessPositionCollector implements FlowCollector {
    public final AlriZaDetailsViewModel viewModel;
    /**
     * Captured once and copied into every success event. An instance built with 4 emits
     * RemovePelnoBexState(4) on Success, whatever data the result holds.
     */
    public final int position;

    public SuccessPositionCollector(AlriZaDetailsViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    /**
     * Passes COROUTINE_SUSPENDED through when emit suspends and returns Unit otherwise. Values
     * that are not Error, Loading or Success, null included, throw NoWhenBranchMatchedException.
     */
    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        Object result;
        ApiResult apiResult2 = (ApiResult) apiResult;
        boolean z = apiResult2 instanceof ApiResult.Error;
        AlriZaDetailsViewModel viewModel = this.viewModel;
        if (z) {
            result = viewModel.eventFlow.emit(new ShowToast(((ApiResult.Error) apiResult2).getMessage()), continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
        } else {
            if (apiResult2 instanceof ApiResult.Loading) {
                result = viewModel.eventFlow.emit(new LoadingState(((ApiResult.Loading) apiResult2).getLoading()), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            } else {
                if (!(apiResult2 instanceof ApiResult.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = viewModel.eventFlow.emit(new RemovePelnoBexState(this.position), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }
}
