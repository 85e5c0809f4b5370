/*
 * Handles ApiResults for the speciality list. A Loading result sets a LoadingState on the view
 * model's uiState, a Success emits a SetUpDoctorSpecialityTextAdapter event with the result's
 * list, and an Error is ignored. Only the Success branch can suspend, because only that branch
 * calls events.emit with the continuation.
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

public final class SuccessAndLoadingListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CreateDoctorViewModel viewModel;

    public SuccessAndLoadingListCollector(CreateDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;

        if (result instanceof ApiResult.Error) {
            // An Error produces no event and no state change here.
            return Unit.INSTANCE;
        }

        if (result instanceof ApiResult.Loading) {
            boolean loading = ((ApiResult.Loading) result).getLoading();
            // setValue returns without suspending, so control falls through to the final return of
            // Unit.
            viewModel.uiState.setValue(new LoadingState(loading));
        } else if (result instanceof ApiResult.Success) {
            // This is a raw cast: getData() must return a List, or it throws ClassCastException.
            List data = (List) ((ApiResult.Success) result).getData();
            Object event = new SetUpDoctorSpecialityTextAdapter(data);
            Object outcome = viewModel.events.emit(event, continuation);
            return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
