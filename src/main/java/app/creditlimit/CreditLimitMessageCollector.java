/*
 * Turns each ApiResult emitted by a flow into output on the credit limit view model. An error
 * becomes a toast effect and a success becomes the approved message, both sent through
 * eventChannel. Loading is stored in uiState instead.
 */
package app.creditlimit;

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CreditLimitMessageCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CreditLimitRequestDetailsViewModel viewModel;

    public CreditLimitMessageCollector(CreditLimitRequestDetailsViewModel subscriber) {
        this.viewModel = subscriber;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        CreditLimitRequestDetailsViewModel creditLimitRequestDetailsViewModel = this.viewModel;
        if (z) {
            Object f = creditLimitRequestDetailsViewModel.eventChannel.send(new ShowToastEffect(((ApiResult.Error) apiResult).getMessage()), continuation);
            // Sending on the channel may suspend; passing COROUTINE_SUSPENDED back lets the caller
            // resume this collector later, and any other result means the send finished, so Unit
            // is returned.
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            creditLimitRequestDetailsViewModel.uiState.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        }
        if (!(apiResult instanceof ApiResult.Success)) {
            // Any ApiResult subtype other than Error, Loading or Success ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // string resource id of the success message
        Object f2 = creditLimitRequestDetailsViewModel.eventChannel.send(new ShowSuccessMessage(R.string.credit_limit_approved_message), continuation);
        return f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f2 : Unit.INSTANCE;
    }
}
