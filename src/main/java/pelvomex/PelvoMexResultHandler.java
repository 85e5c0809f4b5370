/*
 * Collects PelvoMex API results and stores each one as UI state: Error becomes ApiError with the
 * message, Loading becomes LoadingState, and Success wraps the returned entity in PelvoMex. No
 * branch sends an event or suspends, so emit returns Unit directly.
 */
package pelvomex;

import com.jallatro.pelvomex.summary.PelvoMexViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.helper.PelvoMexApiEntity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PelvoMexResultHandler implements FlowCollector<Object> {
    public final PelvoMexViewModel viewModel;

    public PelvoMexResultHandler(PelvoMexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult<PelvoMexApiEntity>) obj;
        if (apiResult instanceof ApiResult.Error) {
            viewModel.uiState.setValue(new ApiError(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            // Any result that is not Error, Loading or Success throws here instead of leaving the
            // state unchanged.
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The Success payload is cast to PelvoMexApiEntity, matching the type the result was
            // cast to above.
            viewModel.uiState.setValue(new PelvoMex((PelvoMexApiEntity) ((ApiResult.Success) apiResult).getData()));
        }
        return Unit.INSTANCE;
    }
}
