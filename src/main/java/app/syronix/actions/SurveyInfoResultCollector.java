/*
 * Routes each ApiResult from a survey-info fetch to a SyroNixViewModel. Errors are set directly on
 * uiState as an ApiErrorResult, and successful SurveyInfoApiEntity data as a SurveyInfoResult.
 * Loading flags are emitted on loadState as a LoadingState. Only the loading branch can suspend,
 * and it returns the COROUTINE_SUSPENDED marker to the caller.
 */
package app.syronix.actions;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.rxreport.SurveyInfoApiEntity;
import com.jallatro.syronix.SyroNixViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SurveyInfoResultCollector implements FlowCollector {

	public final SyroNixViewModel viewModel;

	public SurveyInfoResultCollector(SyroNixViewModel viewModel) {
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
			// The success data is cast to SurveyInfoApiEntity; setting uiState does not suspend,
			// so this branch completes with Unit at once.
			viewModel.uiState.setValue(new SurveyInfoResult(((ApiResult.Success<SurveyInfoApiEntity>) result).getData()));
			unit = Unit.INSTANCE;
		} else {
			// Any other ApiResult subtype throws NoWhenBranchMatchedException.
			throw new NoWhenBranchMatchedException();
		}
		return unit;
	}
}
