/*
 * Maps each ApiResult emitted by a summary flow onto the view model's uiState. Errors become
 * ApiError with the message, loading updates become LoadingState, and successes become either a
 * CustomerSummary or the shared EmptyState.
 */
package app.achievement.summary;

import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SummaryResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final CustomerPelvoMexViewModel viewModel;

    public SummaryResultCollector(CustomerPelvoMexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Error) {
            this.viewModel.uiState.setValue(new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            this.viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) result).getLoading()));
        } else {
            // A null or unknown ApiResult subtype reaches here and raises
            // NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) result;
            // Success data must be a List of summary entities and only the first is used, so a
            // list of three yields the top customers of index 0 alone.
            if (!((Collection) success.getData()).isEmpty()) {
                this.viewModel.uiState.setValue(new CustomerSummary(((com.jallatro.entity.helper.CustomerSummaryApiEntity) ((List) success.getData()).get(0)).getTopCustomers()));
            } else {
                this.viewModel.uiState.setValue(EmptyState.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
