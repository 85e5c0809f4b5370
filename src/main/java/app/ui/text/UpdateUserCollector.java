/*
 * Turns each ApiResult from an update flow into a UI effect and sends it on the view model's
 * updateState channel. Error becomes ShowToast with its message, Loading becomes LoadingState with
 * its flag, and Success becomes ShowMessageAndNavigateBack.
 */
package app.ui.text;

import com.jallatro.domain.base.ApiResult;
import com.tasnimulhasan.updateuser.UpdateUserViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateUserCollector implements FlowCollector {
    public final UpdateUserViewModel viewModel;

    public UpdateUserCollector(UpdateUserViewModel updateUserViewModel) {
        this.viewModel = updateUserViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        UpdateUserViewModel updateUserViewModel = this.viewModel;
        if (z) {
            Object f = updateUserViewModel.updateState.send(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            // send may suspend; in that case the suspended marker is passed up so the coroutine
            // resumes later, otherwise emit completes with Unit.
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            // Example: Loading with loading true sends LoadingState(true).
            Object f4 = updateUserViewModel.updateState.send(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return f4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f4 : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            Object f5 = updateUserViewModel.updateState.send(ShowMessageAndNavigateBack.INSTANCE, continuation);
            return f5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f5 : Unit.INSTANCE;
        } else {
            // Any other ApiResult subtype fails here instead of being silently dropped.
            throw new NoWhenBranchMatchedException();
        }
    }
}
