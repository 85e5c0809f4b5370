/*
 * Maps each ApiResult emitted by a flow onto the view model's uiState. Errors become ApiError with
 * their message, loading updates become LoadingState, and successes become NoPendingCreditLimit or
 * PendingCreditLimit depending on the request list. Each emission overwrites the previous state,
 * so the latest result is what the UI sees.
 */
package creditlimit;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.reviewrequest.CreditLimitRequestApiEntity;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultCollector implements FlowCollector {
    public final PendingCreditLimitViewModel viewModel;

    public ApiResultCollector(PendingCreditLimitViewModel pendingCreditLimitViewModel) {
        this.viewModel = pendingCreditLimitViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            this.viewModel.uiState.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
            return Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        }
        // Any ApiResult subtype other than Error, Loading and Success fails with
        // NoWhenBranchMatchedException, and uiState is left unchanged.
        if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        ApiResult.Success success = (ApiResult.Success) apiResult;
        // A list with zero requests selects the shared NoPendingCreditLimit instance. One or more
        // requests are passed on unchanged inside PendingCreditLimit.
        if (((Collection) ((CreditLimitRequestApiEntity) success.getData()).getCreditLimitReqList()).isEmpty()) {
            this.viewModel.uiState.setValue(NoPendingCreditLimit.INSTANCE);
        } else {
            this.viewModel.uiState.setValue(new PendingCreditLimit(((CreditLimitRequestApiEntity) success.getData()).getCreditLimitReqList()));
        }
        return Unit.INSTANCE;
    }
}
