/*
 * Collects ApiResult values and writes a matching state into the view model's stateFlow: loading
 * becomes AdvisorLoadingState, an error becomes ApiError with its message, and success rebuilds
 * the advisors list. Nothing here suspends, so emit returns Unit unless it throws.
 */
package app.zenvotec.addadvisor;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel;

import java.util.Collection;
import java.util.List;

import app.flow.Emitter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdvisorResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ZenvoTecAddAdvisorViewModel viewModel;

    public AdvisorResultCollector(ZenvoTecAddAdvisorViewModel zenvoTecAddAdvisorViewModel) {
        this.viewModel = zenvoTecAddAdvisorViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Loading;
        ZenvoTecAddAdvisorViewModel zenvoTecAddAdvisorViewModel = this.viewModel;
        if (z) {
            zenvoTecAddAdvisorViewModel.stateFlow.setValue(new AdvisorLoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Error) {
            zenvoTecAddAdvisorViewModel.stateFlow.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cleared before the empty check, so an empty success leaves advisors empty rather
            // than keeping the previous entries.
            zenvoTecAddAdvisorViewModel.advisors.clear();
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Data must be a List or the cast throws; an empty list sets ErrorDialogState, while,
            // for example, three advisors are copied in and ChamberUiEvent is set.
            if (((List) success.getData()).isEmpty()) {
                zenvoTecAddAdvisorViewModel.stateFlow.setValue(ErrorDialogState.INSTANCE);
            } else {
                zenvoTecAddAdvisorViewModel.advisors.addAll((Collection) success.getData());
                zenvoTecAddAdvisorViewModel.stateFlow.setValue(ChamberUiEvent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
