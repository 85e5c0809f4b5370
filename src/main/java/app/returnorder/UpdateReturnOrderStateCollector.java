/*
 * Maps each ApiResult from a flow to an event on the view model's eventFlow: success emits the
 * CollectionRepository2 singleton, loading emits an UpdateLoadingState with the reported flag, and
 * an error emits a ShowToastMessage with its message. The success branch passes no data from the
 * result onward.
 */
package app.returnorder;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateReturnOrderStateCollector implements FlowCollector {
    public final UpdateReturnOrderViewModel viewModel;

    public UpdateReturnOrderStateCollector(UpdateReturnOrderViewModel updateReturnOrderViewModel) {
        this.viewModel = updateReturnOrderViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        Object f;
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Success;
        UpdateReturnOrderViewModel updateReturnOrderViewModel = this.viewModel;
        if (z) {
            // Comparing with COROUTINE_SUSPENDED lets a suspended emit hand the marker back to the
            // caller, which resumes later; otherwise the collector reports completion with Unit.
            f = updateReturnOrderViewModel.eventFlow.emit(CollectionRepository2.INSTANCE, continuation);
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            f = updateReturnOrderViewModel.eventFlow.emit(new UpdateLoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Error) {
            f = updateReturnOrderViewModel.eventFlow.emit(new ShowToastMessage(((ApiResult.Error) apiResult).getMessage()), continuation);
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else {
            // Reached only for an ApiResult subtype that none of the three checks match.
            throw new NoWhenBranchMatchedException();
        }
    }
}
