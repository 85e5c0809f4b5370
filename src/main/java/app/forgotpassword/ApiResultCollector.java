/*
 * Forwards each ApiResult from a flow to the view model's messageFlow as a screen event: Error
 * becomes ApiError with its message, Loading becomes LoadingState with its flag, Success becomes
 * DeleteCollectionEvent, and any other subtype throws NoWhenBranchMatchedException. emit passes
 * back what send returned when it suspended, otherwise Unit.
 */
package app.forgotpassword;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.forgotpassword.ForgotPasswordViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultCollector implements FlowCollector {

	public final ForgotPasswordViewModel viewModel;

	public ApiResultCollector(ForgotPasswordViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		ApiResult result = (ApiResult) value;
		Object u0 = null;
		if (result instanceof ApiResult.Error) {
			Object u = viewModel.messageFlow.send(new ApiError(((ApiResult.Error) result).getMessage()), continuation);
			// Handing COROUTINE_SUSPENDED back tells the caller that emit suspended; returning
			// Unit instead would make it treat the send as finished.
			if (u == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				u0 = u;
			} else {
				u0 = Unit.INSTANCE;
			}
		} else if (result instanceof ApiResult.Loading) {
			Object u = viewModel.messageFlow.send(new LoadingState(((ApiResult.Loading) result).getLoading()), continuation);
			if (u == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				u0 = u;
			} else {
				u0 = Unit.INSTANCE;
			}
		} else if (result instanceof ApiResult.Success) {
			Object u = viewModel.messageFlow.send(DeleteCollectionEvent.INSTANCE, continuation);
			if (u == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				u0 = u;
			} else {
				u0 = Unit.INSTANCE;
			}
		} else throw new NoWhenBranchMatchedException();
		return u0;
	}
}
