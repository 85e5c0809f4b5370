/*
 * Turns each ApiResult into a one-off UI effect sent on the view model's eventFlow. An error
 * becomes a toast with its message, loading becomes a LoadingEffect, and success becomes
 * CustomerSearchState whatever its data. The return value follows the coroutine convention, so the
 * caller suspends whenever send does.
 */
package app.veldetor.handlers;

import com.jallatro.veldetor.CreateCreditLimitViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResultEffectCollector implements FlowCollector<ApiResult> {
    public final CreateCreditLimitViewModel viewModel;

    public ApiResultEffectCollector(
        CreateCreditLimitViewModel viewModel
    ) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(ApiResult it, Continuation<? super Unit> continuation) {
        Object apiResult;
        if (it instanceof ApiResult.Error) {
            String message = ((ApiResult.Error) it).getMessage();
            apiResult = viewModel.eventFlow
                .send(new ShowToast(message),
                    (Continuation<? super Unit>) continuation
                );
            // send returns COROUTINE_SUSPENDED when it must wait. That marker is passed up
            // unchanged so the collector suspends, and any other result is normalised to Unit.
            if (apiResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                apiResult = Unit.INSTANCE;
            }
        } else if (it instanceof ApiResult.Loading) {
            boolean loading = ((ApiResult.Loading) it).getLoading();
            apiResult = viewModel.eventFlow
                .send(new LoadingEffect(loading), (Continuation<? super Unit>) continuation);
            if (apiResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                apiResult = Unit.INSTANCE;
            }
        } else {
            // Any ApiResult subtype other than the three handled here throws, like an exhaustive
            // when.
            if (!(it instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            apiResult = viewModel.eventFlow
                .send(CustomerSearchState.INSTANCE, (Continuation<? super Unit>) continuation);
            if (apiResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                apiResult = Unit.INSTANCE;
            }
        }
        return apiResult;
    }
}
