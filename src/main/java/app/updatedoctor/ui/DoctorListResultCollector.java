/*
 * Turns each doctor-list ApiResult into a blood-group adapter event on the view model's events
 * flow. Loading and Error results are dropped.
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

public final class DoctorListResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final UpdateDoctorViewModel viewModel;

    public DoctorListResultCollector(UpdateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        // Any result that is not Loading, Error or Success, including null, falls through to
        // NoWhenBranchMatchedException.
        if (result instanceof ApiResult.Loading || result instanceof ApiResult.Error) {
            return Unit.INSTANCE;
        }
        if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }

        // The Success data must be a List. It is wrapped in SetUpBloodGroupTextAdapter and
        // emitted.
        Object object = viewModel.events.emit(new SetUpBloodGroupTextAdapter((List) ((ApiResult.Success) result).getData()), continuation);

        // If the emit suspends, its marker is passed up so the coroutine resumes later. Otherwise
        // Unit is returned at once.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }

        return Unit.INSTANCE;
    }
}
