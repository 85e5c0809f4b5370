/*
 * Applies each ApiResult of an advisor list load to the ZenvoTec view model. Loading and Error
 * become uiState values. A Success replaces the view model's advisors list and then sets either a
 * refresh signal or a generic error. emit never suspends and always returns Unit.
 */
package app.quatenex;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ZenvoTecListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ZenvoTecAdvisorViewModel viewModel;

    public ZenvoTecListCollector(ZenvoTecAdvisorViewModel subscriber) {
        this.viewModel = subscriber;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Loading;
        ZenvoTecAdvisorViewModel zenvoTecAdvisorViewModel = this.viewModel;
        if (z) {
            zenvoTecAdvisorViewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Error) {
            zenvoTecAdvisorViewModel.uiState.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // Cleared before the emptiness check, so an empty result also wipes advisors from an
            // earlier load.
            zenvoTecAdvisorViewModel.advisors.clear();
            // The payload is cast to List, so a success carrying any other type throws
            // ClassCastException.
            if (((List) ((ApiResult.Success) apiResult).getData()).isEmpty()) {
                // An empty list is shown as GenericError rather than as an empty refresh.
                zenvoTecAdvisorViewModel.uiState.setValue(GenericError.INSTANCE);
            } else {
                zenvoTecAdvisorViewModel.advisors.addAll((Collection) ((ApiResult.Success) apiResult).getData());
                // Set after addAll so anything reacting to RefreshAdvisors reads the already
                // filled list.
                zenvoTecAdvisorViewModel.uiState.setValue(RefreshAdvisors.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
