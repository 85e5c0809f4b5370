/*
 * Collects ApiResult values for PendingDeliveryViewModel and turns each one into a new uiState
 * value: ApiError for errors, PendingDeliveryLoadingState for loading, and PendingDeliveryEmpty or
 * ApiSuccess for successful list data. On success it also refills the view model's deliveries
 * list, so the list and the state stay in step.
 */
package pendingdelivery.list;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.pendingdelivery.PendingDeliveryViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PendingDeliveryStateCollector implements FlowCollector {
    public final PendingDeliveryViewModel viewModel;

    public PendingDeliveryStateCollector(PendingDeliveryViewModel pendingDeliveryViewModel) {
        this.viewModel = pendingDeliveryViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            this.viewModel.uiState.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.uiState.setValue(new PendingDeliveryLoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cleared before the payload is read, so the list holds only the latest Success data;
            // a null payload then throws on isEmpty, leaving the list empty.
            this.viewModel.deliveries.clear();
            List list = (List) ((ApiResult.Success) apiResult).getData();
            boolean isEmpty = list.isEmpty();
            MutableStateFlow collectionsLoaded = this.viewModel.uiState;
            if (isEmpty) {
                // Empty data sets PendingDeliveryEmpty instead of an ApiSuccess with no items.
                collectionsLoaded.setValue(PendingDeliveryEmpty.INSTANCE);
            } else {
                this.viewModel.deliveries.addAll(list);
                // Example: Success with items a and b leaves deliveries as a, b, and the state is
                // built from the view model's deliveries list itself.
                collectionsLoaded.setValue(new ApiSuccess(this.viewModel.deliveries));
            }
        }
        // Always returns Unit without suspending, since MutableStateFlow.setValue never suspends.
        return Unit.INSTANCE;
    }
}
