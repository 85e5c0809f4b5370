/*
 * Routes each list-shaped ApiResult to a SyroNixViewModel. Errors and successful results are set
 * on uiState, and loading flags are emitted on loadState as a LoadingState. A non-empty success
 * becomes a TerritoryListResult holding the list, and an empty one becomes the shared
 * EmptyListState.
 */
package app.syronix.actions;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.syronix.SyroNixViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SurveyListResultCollector implements FlowCollector {

	public final SyroNixViewModel viewModel;

	public SurveyListResultCollector(SyroNixViewModel viewModel) {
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
			unit = viewModel.loadState.emit(new LoadingState(((ApiResult.Loading)result).getLoading()), continuation);
			if (unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return unit;
			unit = Unit.INSTANCE;
		}  else if (result instanceof ApiResult.Success) {
			ApiResult.Success success = (ApiResult.Success) result;
			// The data must be a non-null Collection: null throws NullPointerException, and any
			// other type throws ClassCastException.
			if (!((Collection<?>) success.getData()).isEmpty()) {
				// A non-empty Collection that is not a List fails this cast with
				// ClassCastException.
				viewModel.uiState.setValue(new TerritoryListResult((List) success.getData()));
			} else {
				// With an empty list, the UI gets the single EmptyListState rather than a
				// TerritoryListResult with no items.
				viewModel.uiState.setValue(EmptyListState.INSTANCE);
			}

			unit = Unit.INSTANCE;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return unit;
	}
}
