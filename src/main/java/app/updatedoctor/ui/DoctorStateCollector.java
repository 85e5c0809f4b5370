/*
 * Maps each ApiResult of the doctor update to one UI event on the view model's events flow. Error
 * becomes ShowToast carrying the error message. Loading becomes LoadingEvent carrying the loading
 * flag. Success becomes the navigate-back singleton. Unlike the other collectors, it handles all
 * three outcomes and never reads the Success data.
 */
package app.updatedoctor.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.updatedoctor.UpdateDoctorViewModel;

import app.flow.Emitter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DoctorStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final UpdateDoctorViewModel viewModel;

    public DoctorStateCollector(UpdateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Error) {
            Object object = viewModel.events.emit(new ShowToast(((ApiResult.Error) result).getMessage()), continuation);

            // In each branch, a suspended emit returns COROUTINE_SUSPENDED so the coroutine
            // resumes later. Otherwise the branch returns Unit.
            if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return object;
            }

            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Loading) {
            Object object = viewModel.events.emit(new LoadingEvent(((ApiResult.Loading) result).getLoading()), continuation);

            if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return object;
            }

            return Unit.INSTANCE;
        }
        // Null or an unknown subtype throws NoWhenBranchMatchedException.
        if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }

        // The event is sent as a singleton, so no Success payload is needed.
        Object object = viewModel.events.emit(NavigateBackToDoctorProfile.INSTANCE, continuation);

        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }

        return Unit.INSTANCE;
    }
}
