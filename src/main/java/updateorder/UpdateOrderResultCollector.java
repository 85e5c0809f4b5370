/*
 * Collects ApiResult values and turns each into an event on the view model's eventFlow. An error
 * becomes ShowToast with its message, and a loading result becomes UpdateOrderLoadingState. A
 * success replaces pendingItems with the returned data and emits ShowBottomSheet over that list.
 * emit returns the coroutine suspension marker when the downstream emit suspends, and Unit
 * otherwise.
 */
package updateorder;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.updateorder.UpdateOrderViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateOrderResultCollector implements FlowCollector<Object> {
    public final UpdateOrderViewModel viewModel;

    public UpdateOrderResultCollector(UpdateOrderViewModel updateOrderViewModel) {
        this.viewModel = updateOrderViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        Object f;
        // A value that is not an ApiResult throws ClassCastException before any event is sent.
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        UpdateOrderViewModel updateOrderViewModel = this.viewModel;
        if (z) {
            f = updateOrderViewModel.eventFlow.emit(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            // Passing COROUTINE_SUSPENDED through lets the caller suspend and resume; any other
            // result becomes Unit.
            if (f != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                f = Unit.INSTANCE;
            }
        } else if (apiResult instanceof ApiResult.Loading) {
            f = updateOrderViewModel.eventFlow.emit(new UpdateOrderLoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            if (f != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                f = Unit.INSTANCE;
            }
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                // Only Error, Loading and Success are handled; any other ApiResult subtype throws
                // here.
                throw new NoWhenBranchMatchedException();
            }
            // Clearing first leaves only the latest data; for example, three old items plus a
            // success carrying two leaves two.
            updateOrderViewModel.pendingItems.clear();
            ArrayList arrayList = updateOrderViewModel.pendingItems;
            // The success data must be a Collection, or the cast throws after the list has already
            // been cleared.
            arrayList.addAll((Collection) ((ApiResult.Success) apiResult).getData());
            // ShowBottomSheet gets the view model's own pendingItems list, not the raw success
            // data.
            f = updateOrderViewModel.eventFlow.emit(new ShowBottomSheet(arrayList), continuation);
            if (f != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                f = Unit.INSTANCE;
            }
        }
        return f;
    }
}
