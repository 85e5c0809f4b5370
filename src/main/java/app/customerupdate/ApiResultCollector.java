/*
 * Collects ApiResult values from a flow and turns each one into a UI state set on the view model's
 * loadingState. An Error becomes an ApiError carrying its message, and a Loading becomes a
 * LoadingUiState carrying its flag. A Success becomes either the loaded list or the EmptyUiState
 * singleton. Any other ApiResult subtype throws NoWhenBranchMatchedException.
 */
package app.customerupdate;

import com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultCollector implements FlowCollector {
    public final CustomerUpdateRequestViewModel viewModel;

    public ApiResultCollector(CustomerUpdateRequestViewModel customerUpdateRequestViewModel) {
        this.viewModel = customerUpdateRequestViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        CustomerUpdateRequestViewModel customerUpdateRequestViewModel = this.viewModel;
        if (z) {
            customerUpdateRequestViewModel.loadingState.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            customerUpdateRequestViewModel.loadingState.setValue(new LoadingUiState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Success data must be a Collection; any other type fails the cast. An empty
            // collection maps to EmptyUiState, so a loaded state always holds at least one item.
            if (!((Collection) success.getData()).isEmpty()) {
                customerUpdateRequestViewModel.loadingState.setValue(new CustomerUpdateRequestsLoaded((List) success.getData()));
            } else {
                customerUpdateRequestViewModel.loadingState.setValue(EmptyUiState.INSTANCE);
            }
        }
        // Returns Unit directly, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
