/*
 * Feeds each ApiResult from a flow into the credit limit view model's uiState. Error, Loading and
 * Success each become a matching state object, with the success payload carried as request
 * details. Nothing is sent on a channel, so emit never suspends and always returns Unit.
 */
package app.creditlimit;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CreditLimitResultCollector implements FlowCollector {
    public final CreditLimitRequestDetailsViewModel viewModel;

    public CreditLimitResultCollector(CreditLimitRequestDetailsViewModel subscriber) {
        this.viewModel = subscriber;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        CreditLimitRequestDetailsViewModel creditLimitRequestDetailsViewModel = this.viewModel;
        if (z) {
            creditLimitRequestDetailsViewModel.uiState.setValue(new ApiErrorResult(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            creditLimitRequestDetailsViewModel.uiState.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Success) {
            // The payload is cast to CreditLimitRequestDetailsApiEntity, so a success carrying any
            // other type throws ClassCastException.
            creditLimitRequestDetailsViewModel.uiState.setValue(new ApiSuccessResult((CreditLimitRequestDetailsApiEntity) ((ApiResult.Success) apiResult).getData()));
        } else {
            // Reached only by an ApiResult that is none of the three handled subtypes.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
