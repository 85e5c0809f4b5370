/*
 * Reacts to each ApiResult from the doctor flow. Error is ignored. Loading updates the view
 * model's loadingState directly. Success emits a speciality adapter event on the events flow.
 */
package app.updatedoctor.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.updatedoctor.UpdateDoctorViewModel;

import java.util.List;

import app.flow.Emitter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DoctorRefreshCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final UpdateDoctorViewModel viewModel;

    public DoctorRefreshCollector(UpdateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Error) {
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Loading) {
            // setValue runs at once and does not suspend, so this branch always returns Unit.
            // LoadingVisibilityEvent carries the flag from the Loading result.
            viewModel.loadingState.setValue(new LoadingVisibilityEvent(((ApiResult.Loading) result).getLoading()));
            return Unit.INSTANCE;
        }
        // Null or any other subtype throws NoWhenBranchMatchedException.
        if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }

        // The Success data is cast to List and wrapped in SetUpDoctorSpecialityTextAdapter.
        Object object = viewModel.events.emit(new SetUpDoctorSpecialityTextAdapter((List) ((ApiResult.Success) result).getData()), continuation);

        // A suspended emit returns the COROUTINE_SUSPENDED marker so the caller's coroutine
        // resumes later.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }

        return Unit.INSTANCE;
    }
}
