/*
 * Turns each ApiResult emitted by a flow into a screen state and sends it through the view model's
 * timerState. An Error becomes CollectionsLoaded with the error message, Loading becomes
 * LoadingState with its flag, and Success becomes CreditRequestAction.a. emit is the compiled form
 * of a suspending call, so it passes the caller's continuation to send and returns either the
 * suspension marker or Unit.
 */
package app.otp;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.otpverification.OtpVerificationViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultCollector2 implements FlowCollector {
    public final OtpVerificationViewModel viewModel;

    public ApiResultCollector2(OtpVerificationViewModel otpVerificationViewModel) {
        this.viewModel = otpVerificationViewModel;
    }

    @Override
    public final Object emit(Object obj, final Continuation continuation) {
        final ApiResult apiResult = (ApiResult) obj;
        final boolean isError = apiResult instanceof ApiResult.Error;
        final OtpVerificationViewModel otpVerificationViewModel = this.viewModel;
        if (isError) {
            Object errorResult = otpVerificationViewModel.timerState.send(new CollectionsLoaded(((ApiResult.Error) apiResult).getMessage()), continuation);
            // If send suspended, the COROUTINE_SUSPENDED marker is returned so the collector
            // suspends too; otherwise send has finished and Unit signals completion.
            return errorResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? errorResult : Unit.INSTANCE;
        } else {
            if (apiResult instanceof ApiResult.Loading) {
                Object loadingResult = otpVerificationViewModel.timerState.send(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
                return loadingResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? loadingResult : Unit.INSTANCE;
            } else if (apiResult instanceof ApiResult.Success) {
                Object successResult = otpVerificationViewModel.timerState.send(CreditRequestAction.a, continuation);
                return successResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? successResult : Unit.INSTANCE;
            } else {
                // Any other ApiResult subtype ends collection with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
