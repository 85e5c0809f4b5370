/*
 * Sends loading results as LoadingState effects and successful results as a
 * SetDistBranchTextAdapter effect carrying the data as a List, both on the view model's uiEvents
 * channel. Error results are ignored. A suspended send returns the coroutine marker so the caller
 * resumes later.
 */
package app.customercreate.coroutines;

import com.jallatro.customercreate.CreateCustomerViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadingSuccessCollector implements FlowCollector {

    public final CreateCustomerViewModel viewModel;

    public LoadingSuccessCollector(CreateCustomerViewModel createCustomerViewModel) {
        this.viewModel = createCustomerViewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        ApiResult apiResult2 = (ApiResult) apiResult;
        if (apiResult2 instanceof ApiResult.Loading) {
            Object f = this.viewModel.uiEvents.send(new LoadingState(((ApiResult.Loading) apiResult2).getLoading()), continuation);
            if (f == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f;
            }
            return Unit.INSTANCE;
        } else if (apiResult2 instanceof ApiResult.Error) {
            // An error sends nothing: no message and no LoadingState, so the last loading flag
            // sent remains the latest one.
            return Unit.INSTANCE;
        } else {
            if (apiResult2 instanceof ApiResult.Success) {
                // The cast to List is unchecked; a payload of another type throws
                // ClassCastException here.
                Object f2 = this.viewModel.uiEvents.send(new SetDistBranchTextAdapter((List) ((ApiResult.Success) apiResult2).getData()), continuation);
                if (f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return f2;
                }
                return Unit.INSTANCE;
            }
            // Reached by a null or by an unhandled ApiResult subtype.
            throw new NoWhenBranchMatchedException();
        }
    }
}
