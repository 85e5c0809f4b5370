/*
 * Turns each ApiResult from a flow into a splash event sent on the view model's eventFlow. Success
 * sends AvatarUpdateAction.INSTANCE, a 401 error clears the shared preferences and sends
 * NavigateToLogin, any other error sends ProfileApiError, and Loading sends a LoadingState with
 * its flag. A result of any other type throws NoWhenBranchMatchedException.
 */
package app.splash;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.splash.SplashScreenViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SplashResultCollector implements FlowCollector {

    public final SplashScreenViewModel viewModel;

    public SplashResultCollector(SplashScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        ApiResult apiResult = (ApiResult) object;
        SplashScreenViewModel viewModel = this.viewModel;
        Object state = null;
        if (apiResult instanceof ApiResult.Success) {
            state = AvatarUpdateAction.INSTANCE;
            Object emit = viewModel.eventFlow.send(state, continuation);
            // If send suspends it returns the COROUTINE_SUSPENDED marker, which must be passed
            // back so the caller resumes later; otherwise emit falls through to Unit.
            if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emit;
            }
        } else if (apiResult instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) apiResult;
            if (error.getCode() == 401) {
                ((SharedPreferences) viewModel.sharedPrefHelper.preferences).edit().clear().apply();
                state = new NavigateToLogin(error.getMessage());
                Object emit2 = viewModel.eventFlow.send(state, continuation);
                if (emit2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emit2;
                }
            } else {
                // Any code other than 401, for example 500, lands here and carries only the
                // message.
                state = new ProfileApiError(error.getMessage());
                Object emitted = viewModel.eventFlow.send(state, continuation);
                if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitted;
                }
            }
        } else if (apiResult instanceof ApiResult.Loading) {
            Object emit4 = viewModel.eventFlow.send(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            if (emit4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emit4;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
