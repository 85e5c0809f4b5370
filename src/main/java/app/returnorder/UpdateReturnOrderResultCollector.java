/*
 * Receives ApiResult values from a flow and turns each into a one-off event on the view model's
 * eventFlow: an error becomes a toast message, a loading result a loading state, and a success
 * refills selectedProducts and asks for the bottom sheet. Each branch returns the suspension
 * marker when the emit suspended, otherwise Unit.
 */
package app.returnorder;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel;

import java.util.Collection;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateReturnOrderResultCollector implements FlowCollector {
    public final UpdateReturnOrderViewModel viewModel;

    public UpdateReturnOrderResultCollector(UpdateReturnOrderViewModel updateReturnOrderViewModel) {
        this.viewModel = updateReturnOrderViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        Object q;
        // A value that is not an ApiResult fails this cast with ClassCastException, and an
        // ApiResult of any other subtype reaches the NoWhenBranchMatchedException below.
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        UpdateReturnOrderViewModel updateReturnOrderViewModel = this.viewModel;
        if (z) {
            Object f = updateReturnOrderViewModel.eventFlow.emit(new ShowToastMessage(((ApiResult.Error) apiResult).getMessage()), continuation);
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            Object f2 = updateReturnOrderViewModel.eventFlow.emit(new UpdateLoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f2 : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            // Cleared before addAll so the list holds only this result's data; ShowBottomSheet is
            // then built from that refilled field.
            updateReturnOrderViewModel.selectedProducts.clear();
            updateReturnOrderViewModel.selectedProducts.addAll((Collection) ((ApiResult.Success) apiResult).getData());
            q = updateReturnOrderViewModel.eventFlow.emit(new ShowBottomSheet(updateReturnOrderViewModel.selectedProducts), continuation);
            return q == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? q : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
