/*
 * Maps each ApiResult to a new uiState value and never emits events, so it never suspends and
 * always returns Unit. Errors become ApiErrorState and loading becomes LoadingState. A Success is
 * split by whether the entity's TalbeVel list is empty.
 */
package torvefen.ui;

import com.jallatro.torvefen.TorveFenViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.torvefen.TorveFenApiEntity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TalbeVelResultCollector implements FlowCollector {
    public final TorveFenViewModel viewModel;

    public TalbeVelResultCollector(TorveFenViewModel torveFenViewModel) {
        this.viewModel = torveFenViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        boolean isError = apiResult instanceof ApiResult.Error;
        TorveFenViewModel torveFenViewModel = this.viewModel;
        if (isError) {
            torveFenViewModel.uiState.setValue(new ApiErrorState(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            torveFenViewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        } else if (!((TorveFenApiEntity) ((ApiResult.Success) apiResult).getData()).getTalbeVelList().isEmpty()) {
            torveFenViewModel.uiState.setValue(new TorveFenState((TorveFenApiEntity) ((ApiResult.Success) apiResult).getData()));
            torveFenViewModel.talbeVelApiEntity = (TorveFenApiEntity) ((ApiResult.Success) apiResult).getData();
        } else {
            // With an empty list, only the entity's note reaches the state, and the previously
            // stored talbeVelApiEntity is left unchanged.
            torveFenViewModel.uiState.setValue(new NoZaltaRoFoundState(((TorveFenApiEntity) ((ApiResult.Success) apiResult).getData()).getNote()));
        }
        return Unit.INSTANCE;
    }
}
