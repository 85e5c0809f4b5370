/*
 * Reacts only to ApiResult.Success. Its data, cast to a List, is wrapped in a
 * SetZenvoTecTextAdapter event and emitted on the view model's events emitter. Loading and Error
 * results return Unit with no effect, and any other subtype throws NoWhenBranchMatchedException.
 */
package createdoctor.coroutines;

import com.jallatro.createdoctor.CreateDoctorViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import app.flow.Emitter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessOnlyItemsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CreateDoctorViewModel viewModel;

    public SuccessOnlyItemsCollector(CreateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;

        if (result instanceof ApiResult.Loading || result instanceof ApiResult.Error) {
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            // A Success whose data is not a List throws ClassCastException here.
            List data = (List) ((ApiResult.Success) result).getData();
            Object event = new SetZenvoTecTextAdapter(data);
            Object outcome = viewModel.events.emit(event, continuation);
            // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result means
            // emit is done, so Unit is returned.
            return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
