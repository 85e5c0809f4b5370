/*
 * Routes each ApiResult to a SyroNixViewModel. An error sets an ApiErrorResult on uiState, and
 * successful String data is emitted on loadState as an UpdateSurveyMessage. Loading results
 * publish nothing. A suspended emit returns the COROUTINE_SUSPENDED marker to the caller.
 */
package app.syronix.actions;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.syronix.SyroNixViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessTextCollector implements FlowCollector {

	public final SyroNixViewModel viewModel;

	public SuccessTextCollector(SyroNixViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object m, Continuation continuation) {
		ApiResult result = (ApiResult)m;
		Object unit;
		if (result instanceof ApiResult.Error) {
			viewModel.uiState.setValue(new ApiErrorResult(((ApiResult.Error) result).getMessage()));
			unit=Unit.INSTANCE;
		} else if (result instanceof ApiResult.Loading) {
			// Unlike the other collectors, no LoadingState is published here.
			unit=Unit.INSTANCE;
		}  else if (result instanceof ApiResult.Success) {
			unit = viewModel.loadState.emit(new UpdateSurveyMessage(((ApiResult.Success<String>) result).getData()), continuation);
			if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return unit;
			unit = Unit.INSTANCE;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return unit;
	}
}
