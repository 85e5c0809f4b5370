/*
 * Routes each ApiResult to a SyroNixViewModel. An error sets an ApiErrorResult on uiState. A
 * loading flag goes to loadState as a LoadingState, and successful String data goes there as an
 * UploadRxMessage. A suspending loadState emit hands the COROUTINE_SUSPENDED marker back to the
 * caller instead of Unit.
 */
package app.syronix.actions;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.syronix.SyroNixViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ErrorTextCollector implements FlowCollector {
	public final SyroNixViewModel viewModel;

	public ErrorTextCollector(SyroNixViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object emit(Object m, Continuation continuation) {
		ApiResult result = (ApiResult)m;
		Object unit;
		if (result instanceof ApiResult.Error) {
			// Setting uiState does not suspend, so this branch completes with Unit straight away.
			viewModel.uiState.setValue(new ApiErrorResult(((ApiResult.Error) result).getMessage()));
			unit=Unit.INSTANCE;
		} else if (result instanceof ApiResult.Loading) {
			unit = viewModel.loadState.emit(new LoadingState(((ApiResult.Loading)result).getLoading()), continuation);
			// Returning the marker lets the caller suspend; otherwise the result is replaced by
			// Unit.
			if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return unit;
			unit = Unit.INSTANCE;
		}  else if (result instanceof ApiResult.Success) {
			unit = viewModel.loadState.emit(new UploadRxMessage(((ApiResult.Success<String>) result).getData()), continuation);
			if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return unit;
			unit = Unit.INSTANCE;
		} else {
			// Any ApiResult subtype outside these three branches throws
			// NoWhenBranchMatchedException.
			throw new NoWhenBranchMatchedException();
		}
		return unit;
	}
}
