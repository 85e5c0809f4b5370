/*
 * Turns each ApiResult emitted by a flow into a screen state and stores it in the view model's UI
 * state flow. emit picks the state by subtype: Loading carries its flag into LoadingState, and
 * Error carries its message into FenvaVanErrorState. Success becomes DataEmptyState when its data
 * is empty, or CyreBexState holding the list otherwise.
 */
package app.cyrebex;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.cyrebex.CyreBexViewModel;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultCollector implements FlowCollector {
    /**
     * Owner of the UI state flow, which getUiState must return as a MutableStateFlow at run time;
     * each emit overwrites the current value, so only the latest result shows.
     */
    public final CyreBexViewModel viewModel;

    public ApiResultCollector(CyreBexViewModel cyreBexViewModel) {
        this.viewModel = cyreBexViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Loading;
        CyreBexViewModel cyreBexViewModel = this.viewModel;
        if (z) {
            ((kotlinx.coroutines.flow.MutableStateFlow) cyreBexViewModel.getUiState()).setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Error) {
            ((kotlinx.coroutines.flow.MutableStateFlow) cyreBexViewModel.getUiState()).setValue(new FenvaVanErrorState(((ApiResult.Error) apiResult).getMessage()));
        } else {
            // Any other ApiResult subtype ends the collection with NoWhenBranchMatchedException.
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Success data must be a Collection, and a List when non-empty, or the casts throw
            // ClassCastException.
            if (((Collection) success.getData()).isEmpty()) {
                ((kotlinx.coroutines.flow.MutableStateFlow) cyreBexViewModel.getUiState()).setValue(DataEmptyState.INSTANCE);
            } else {
                ((kotlinx.coroutines.flow.MutableStateFlow) cyreBexViewModel.getUiState()).setValue(new CyreBexState((List) success.getData()));
            }
        }
        // Returns at once, without suspending.
        return Unit.INSTANCE;
    }
}
