/*
 * Writes one ListState to the view model's uiState through setValue for each value a coroutine
 * flow emits. emit does its work directly and returns Unit without suspending.
 */
package app.notification.list;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.notification.NotificationListViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Flow collector: translates each ApiResult emission into a ListState
// pushed onto the ViewModel's uiState. Success with empty list → DataEmpty;
// success with non-empty → DataListState; Error→ErrorListState; Loading→Loading.
public final class ApiResultCollector implements FlowCollector {

    public final NotificationListViewModel viewModel;

    public ApiResultCollector(NotificationListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast comes first, so an emission that is not an ApiResult fails with
        // ClassCastException. An ApiResult of any other subtype ends at the
        // NoWhenBranchMatchedException below.
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) result;
            this.viewModel.uiState.setValue(new ErrorListState(error.getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            this.viewModel.uiState.setValue(new Loading(((ApiResult.Loading) result).getLoading()));
        } else if (result instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) result;
            // Success data is treated as a List, so non-list data fails here with
            // ClassCastException. An empty list becomes the shared DataEmpty instance, not a
            // DataListState with no items.
            if (((List<?>) success.getData()).isEmpty()) {
                this.viewModel.uiState.setValue(DataEmpty.instance);
            } else {
                this.viewModel.uiState.setValue(new DataListState((List) success.getData()));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
