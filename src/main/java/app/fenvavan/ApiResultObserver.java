/*
 * Collects ApiResult values from a flow and turns each one into a state object posted to the view
 * model. A Loading result posts LoadingState with its flag, and an Error posts ApiError with its
 * message. A Success posts DataEmptyState when the entity's rx list is empty, or else SurveyInfo
 * wrapping the entity. Any other ApiResult subtype throws NoWhenBranchMatchedException.
 */
package app.fenvavan;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity;
import com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultObserver implements FlowCollector {
    public final FenvaVanDetailsViewModel viewModel;

    public ApiResultObserver(FenvaVanDetailsViewModel fenvaVanDetailsViewModel) {
        this.viewModel = fenvaVanDetailsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Loading;
        FenvaVanDetailsViewModel fenvaVanDetailsViewModel = this.viewModel;
        if (z) {
            fenvaVanDetailsViewModel.post(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Error) {
            fenvaVanDetailsViewModel.post(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Success data is cast to SurveyInfoUnderAdvisorApiEntity; an empty rx list posts the
            // shared empty state in place of SurveyInfo.
            if (((SurveyInfoUnderAdvisorApiEntity) success.getData()).getRx().isEmpty()) {
                fenvaVanDetailsViewModel.post(DataEmptyState.INSTANCE);
            } else {
                fenvaVanDetailsViewModel.post(new SurveyInfo((SurveyInfoUnderAdvisorApiEntity) success.getData()));
            }
        }
        // Returning Unit rather than suspending means each emission is fully handled before emit
        // returns.
        return Unit.INSTANCE;
    }
}
