/*
 * Maps each ApiResult emitted by a flow onto the view model's loadingState. Errors become
 * UserLocationError carrying the message, loading results become LoadingState, and successful
 * results become LocationsLoaded or EmptyState. Non-empty successful data is also appended to the
 * view model's markers.
 */
package app.userlocation.ui;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.userlocation.UserLocationViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Turns API results into UI states of the user location screen. */
public final class UserLocationResultCollector implements FlowCollector {
    public final UserLocationViewModel viewModel;

    public UserLocationResultCollector(UserLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        UserLocationViewModel viewModel = this.viewModel;
        if (result instanceof ApiResult.Error) {
            viewModel.loadingState.setValue(new UserLocationError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            viewModel.loadingState.setValue(new LoadingState(((ApiResult.Loading) result).getLoading()));
        } else {
            // Any ApiResult type other than Error, Loading and Success ends in
            // NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) result;
            // An empty result gives EmptyState and leaves markers untouched; three locations, for
            // example, are added to markers and also passed as a List to LocationsLoaded.
            if (!((Collection) success.getData()).isEmpty()) {
                // markers grows on each non-empty success, so repeated emissions add up rather
                // than replace earlier entries.
                viewModel.markers.addAll((Collection) success.getData());
                LocationsLoaded locations = new LocationsLoaded((List) success.getData());
                viewModel.loadingState.setValue(locations);
            } else {
                viewModel.loadingState.setValue(EmptyState.INSTANCE);
            }
        }
        // Never suspends; Unit is returned directly.
        return Unit.INSTANCE;
    }
}
