package app.achievement.summary;

import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Turns each emitted ApiResult into exactly one uiState update, then returns Unit.
 */
public final class SummaryResultCollector implements ba.g_2 {

    public final CustomerPelvoMexViewModel viewModel;

    public SummaryResultCollector(CustomerPelvoMexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object obj, Continuation continuation) {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Error) {
            this.viewModel.uiState.h(new ApiErrorResult(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            this.viewModel.uiState.h(new LoadingState(((ApiResult.Loading) result).getLoading()));
        } else {
            if (!(result instanceof ApiResult.Success)) {
                // Only Error, Loading and Success are handled; any other ApiResult subtype throws
                // here rather than leaving uiState unchanged.
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) result;
            // Success data is treated as a List; an empty list becomes EmptyState instead of an
            // empty CustomerSummaryResult.
            if (!((Collection) success.getData()).isEmpty()) {
                this.viewModel.uiState.h(new CustomerSummaryResult((List) success.getData()));
            } else {
                this.viewModel.uiState.h(EmptyState.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
