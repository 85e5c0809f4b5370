/*
 * Receives each ApiResult from a login request flow and turns it into view-model work. A success
 * starts saving the session through the view model, while loading and error states become events
 * on its eventFlow.
 */
package app.login;

import androidx.annotation.NonNull;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.credential.LoginApiEntity;
import com.jallatro.login.LoginViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginApiResultCollector implements FlowCollector {
  public final LoginViewModel viewModel;

  public LoginApiResultCollector(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(@NonNull Object value, @NonNull Continuation continuation) {
    ApiResult result = (ApiResult) value;
    Object emitted;
    // A success sends no event from this collector; the body goes to execute wrapped in
    // SaveLoginSessionLambda.
    if (result instanceof ApiResult.Success) {
      LoginApiEntity body = (LoginApiEntity) ((ApiResult.Success) result).getData();
      this.viewModel.execute(new SaveLoginSessionLambda(this.viewModel, body));
    } else if (result instanceof ApiResult.Loading) {
      emitted = this.viewModel.eventFlow.send(new LoadingEvent(((ApiResult.Loading) result).getLoading()), continuation);
      // If send suspends, the suspended marker is returned so the coroutine resumes here later;
      // otherwise the branch falls through to Unit.
      if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return emitted;
      }
    } else {
      if (!(result instanceof ApiResult.Error)) {
        throw new NoWhenBranchMatchedException();
      }

      emitted = this.viewModel.eventFlow.send(new ApiError(((ApiResult.Error) result).getMessage()), continuation);
      if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return emitted;
      }
    }

    return Unit.INSTANCE;
  }

}
