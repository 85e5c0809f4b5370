/*
 * Collects API results for a doctor-profile action and maps each case to view-model output: Error
 * sends a toast with the error message, Loading updates UI state, and Success sends the
 * chamber-closed effect.
 */
package app.doctorprofile;

import com.jallatro.doctorprofile.DoctorProfileViewModel;
import com.jallatro.domain.base.ApiResult;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DoctorProfileResultHandler2 implements FlowCollector {
    public final DoctorProfileViewModel viewModel;

    public DoctorProfileResultHandler2(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult<Object>) obj;
        if (apiResult instanceof ApiResult.Error) {
            Object f = viewModel.eventFlow.send(new ShowToastEffect(((ApiResult.Error) apiResult).getMessage()), continuation);
            // If send suspends, the suspension marker is returned so the coroutine resumes later;
            // otherwise emission finishes with Unit.
            return f == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            // Loading is kept as state rather than sent as an event, so this branch never
            // suspends.
            viewModel.uiState.setValue(new LoadingVisibility(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            Object f2 = viewModel.eventFlow.send(new CloseChamberMessage(), continuation);
            return f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? f2 : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
