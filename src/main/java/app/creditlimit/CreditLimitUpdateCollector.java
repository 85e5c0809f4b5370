/*
 * Handles the results of a credit limit update the same way the message collector handles its
 * results. Errors go out as toast effects and success as a fixed updated message, both through
 * eventChannel. Loading changes go into uiState.
 */
package app.creditlimit;

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CreditLimitUpdateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CreditLimitRequestDetailsViewModel viewModel;

    public CreditLimitUpdateCollector(CreditLimitRequestDetailsViewModel subscriber) {
        this.viewModel = subscriber;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        CreditLimitRequestDetailsViewModel creditLimitRequestDetailsViewModel = this.viewModel;
        if (z) {
            Object f = creditLimitRequestDetailsViewModel.eventChannel.send(new ShowToastEffect(((ApiResult.Error) apiResult).getMessage()), continuation);
            // Returns the suspension marker unchanged if send suspended, so the coroutine resumes
            // here later; otherwise Unit.
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            creditLimitRequestDetailsViewModel.uiState.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        }
        // Only Error, Loading and Success are handled; anything else throws
        // NoWhenBranchMatchedException.
        if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        // string resource id of the success message
        Object f2 = creditLimitRequestDetailsViewModel.eventChannel.send(new ShowSuccessMessage(R.string.credit_limit_updated_message), continuation);
        // The success message carries no data from the result, only a string resource.
        return f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f2 : Unit.INSTANCE;
    }
}
