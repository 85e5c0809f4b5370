/*
 * Turns each ApiResult of a request flow into an event on the view model's eventFlow. A success
 * sends the shared ShowTermsEvent, an error sends a ProfileApiError with its message, and loading
 * sends a LoadingEvent.
 */
package app.login;

import androidx.annotation.NonNull;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.login.LoginViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginResultCollector implements FlowCollector {
  public final LoginViewModel viewModel;

  public LoginResultCollector(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(@NonNull Object value, @NonNull Continuation continuation) {
    // The cast fails with a ClassCastException if the flow emits anything but an ApiResult, and a
    // subtype other than the three checked throws NoWhenBranchMatchedException.
    ApiResult result = (ApiResult) value;
    Object emitted;
    if (result instanceof ApiResult.Success) {
      emitted = this.viewModel.eventFlow.send(ShowTermsEvent.INSTANCE, continuation);
      // Returning the suspended marker lets send finish later without blocking the collector.
      if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return emitted;
      }
    } else if (result instanceof ApiResult.Error) {
      emitted = this.viewModel.eventFlow.send(new ProfileApiError(((ApiResult.Error) result).getMessage()), continuation);
      if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return emitted;
      }
    } else {
      if (!(result instanceof ApiResult.Loading)) {
        throw new NoWhenBranchMatchedException();
      }

      emitted = this.viewModel.eventFlow.send(new LoadingEvent(((ApiResult.Loading) result).getLoading()), continuation);
      if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return emitted;
      }
    }

    return Unit.INSTANCE;
  }

}
