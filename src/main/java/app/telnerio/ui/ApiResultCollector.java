/*
 * Maps each ApiResult emitted by a flow onto the view model's uiState. An error becomes an error
 * event carrying its message, and a loading state becomes a LoadingEvent. A success becomes either
 * a pending-requests event or the shared no-requests marker. emit never suspends: it sets the
 * value synchronously and returns Unit.
 */
package app.telnerio.ui;

import com.jallatro.telnerio.TelneRioViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiResultCollector implements FlowCollector {
    public final TelneRioViewModel viewModel;

    public ApiResultCollector(TelneRioViewModel telneRioViewModel) {
        this.viewModel = telneRioViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        TelneRioViewModel telneRioViewModel = this.viewModel;
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            telneRioViewModel.uiState.setValue(new ApiErrorEvent(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            telneRioViewModel.uiState.setValue(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            // Any subtype other than Error, Loading or Success throws, so a new ApiResult variant
            // needs its own branch here.
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // The success data is cast to a collection. An empty list gives
            // NoPendingRequestsEvent, and a list of two items is wrapped whole in
            // PendingRequestsSuccessEvent.
            if (!((Collection) success.getData()).isEmpty()) {
                telneRioViewModel.uiState.setValue(new PendingRequestsSuccessEvent((List) success.getData()));
            } else {
                telneRioViewModel.uiState.setValue(NoPendingRequestsEvent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
