/*
 * Folds each ApiResult into the view model's loadingState. Loading flags become ViewLoadingState,
 * a non-empty success list becomes AreaList, and errors change nothing. It never suspends and
 * always returns Unit.
 */
package app.veldetor.handlers;

import com.jallatro.veldetor.CreateCreditLimitViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultStateCollector implements FlowCollector<ApiResult> {
    public final CreateCreditLimitViewModel viewModel;

    public ApiResultStateCollector(
        CreateCreditLimitViewModel viewModel
    ) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(ApiResult apiResult, Continuation<? super Unit> continuation) {
        if (apiResult instanceof ApiResult.Error) {
            // Errors leave the state unchanged.
        } else if (apiResult instanceof ApiResult.Loading) {
            boolean loading = ((ApiResult.Loading) apiResult).getLoading();
            viewModel.loadingState.setValue(new ViewLoadingState(loading));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The success payload must be a List, or the cast throws ClassCastException.
            List data = (List) ((ApiResult.Success) apiResult).getData();
            // An empty list keeps the previous state, so a loading state set earlier stays in
            // place.
            if (!data.isEmpty()) {
                viewModel.loadingState.setValue(new AreaList(data));
            }
        }
        return Unit.INSTANCE;
    }
}
