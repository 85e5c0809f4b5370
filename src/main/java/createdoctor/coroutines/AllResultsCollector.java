/*
 * Turns each ApiResult from a flow into a one-off UI event on the view model's events emitter. An
 * Error becomes a ShowToast with its message, a Loading becomes a LoadingEvent with its flag, and
 * a Success becomes the shared ShowSavedMessageEvent instance. Each branch hands the caller's
 * continuation to events.emit, so collection suspends whenever that emit suspends.
 */
package createdoctor.coroutines;

import com.jallatro.createdoctor.CreateDoctorViewModel;
import com.jallatro.domain.base.ApiResult;

import app.flow.Emitter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AllResultsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CreateDoctorViewModel viewModel;

    public AllResultsCollector(CreateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;

        if (result instanceof ApiResult.Error) {
            Object event = new ShowToast(((ApiResult.Error) result).getMessage());
            Object outcome = viewModel.events.emit(event, continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends and later
            // resumes through the continuation; any other result means emit finished, so
            // Unit.INSTANCE is returned.
            return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        }

        if (result instanceof ApiResult.Loading) {
            Object event = new LoadingEvent(((ApiResult.Loading) result).getLoading());
            Object outcome = viewModel.events.emit(event, continuation);
            return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        }

        if (result instanceof ApiResult.Success) {
            Object outcome = viewModel.events.emit(ShowSavedMessageEvent.INSTANCE, continuation);
            return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        }

        // Reached only by an ApiResult subtype other than Error, Loading or Success.
        throw new NoWhenBranchMatchedException();
    }
}
