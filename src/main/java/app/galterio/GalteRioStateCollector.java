/*
 * Collects ApiResult values from a flow and posts one UI state per value on the view model. Error
 * posts ApiErrorResult with its message, Loading posts LoadingState with its flag, and Success
 * posts GalteRioSuccessResult with its list. emit posts directly and returns Unit without
 * suspending.
 */
package app.galterio;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.galterio.GalteRioViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GalteRioStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final GalteRioViewModel viewModel;

    public GalteRioStateCollector(GalteRioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Maps each API result to the matching UI state.
    @Override // ba.g_2
    public final Object emit(Object obj, Continuation continuation) {
        // An emitted value that is not an ApiResult throws ClassCastException here.
        ApiResult apiResult = (ApiResult) obj;
        boolean isError = apiResult instanceof ApiResult.Error;
        GalteRioViewModel galteRioViewModel = this.viewModel;
        if (isError) {
            galteRioViewModel.post(new ApiErrorResult(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            galteRioViewModel.post(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                // Reached only by an ApiResult subtype other than Error, Loading or Success.
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Success data is cast to Collection and then List. An empty list posts null (no rows),
            // and null data throws NullPointerException here.
            if (!((Collection) success.getData()).isEmpty()) {
                galteRioViewModel.post(new GalteRioSuccessResult((List) success.getData()));
            } else {
                galteRioViewModel.post(null);
            }
        }
        // Returning Unit.INSTANCE directly means the continuation is never resumed or stored.
        return Unit.INSTANCE;
    }
}
