/*
 * Flow collector that turns each ApiResult of the reset-password request into a UI event. It tests
 * Success first, then Error, then Loading. Each send may suspend, in which case emit returns the
 * marker; otherwise it returns Unit.
 */
package app.resetpassword;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.resetpassword.ResetPasswordViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetPasswordResultCollector implements FlowCollector {
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordResultCollector(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        ApiResult result = (ApiResult) t;
        Object returnObj;
        if (result instanceof ApiResult.Success) {
            // The Success payload is never read, so every success sends the same shared
            // ResetPasswordSuccess instance.
            returnObj = viewModel.uiEvents.send(ResetPasswordSuccess.INSTANCE, continuation);
            if(returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else if (result instanceof ApiResult.Error) {
            // Only the error's message is sent on, wrapped in a ShowToastMessage.
            returnObj = viewModel.uiEvents.send(new ShowToastMessage(((ApiResult.Error) result).getMessage()), continuation);
            if(returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        else {
            // A result that is not Success, Error or Loading throws NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            // The loading flag is copied unchanged, so Loading(true) becomes
            // ResetPasswordLoading(true).
            returnObj = viewModel.uiEvents.send(new ResetPasswordLoading(((ApiResult.Loading) result).getLoading()), continuation);
            if(returnObj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return returnObj;
            }
            returnObj = Unit.INSTANCE;
        }
        return returnObj;
    }
}
