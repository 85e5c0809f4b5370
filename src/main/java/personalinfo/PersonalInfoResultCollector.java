/*
 * Turns each ApiResult from a flow into an event on the view model's shared event flow. Loading
 * becomes LoadingState and Error becomes ApiError; Success first stores the entity on the view
 * model and then emits PersonalInformation. Every branch returns the suspension marker when the
 * shared-flow emit suspends, and Unit otherwise, following the Kotlin coroutine calling
 * convention.
 */
package personalinfo;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.hrm.PersonalInformationApiEntity;
import com.jallatro.personalinformation.PersonalInformationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PersonalInfoResultCollector implements FlowCollector<Object> {
    public final PersonalInformationViewModel viewModel;

    public PersonalInfoResultCollector(PersonalInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null value passes this cast but matches no branch, so it ends at the
        // NoWhenBranchMatchedException below.
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Loading) {
            // The wildcard cast lets an Object event be emitted whatever element type the events
            // flow declares.
            return ((MutableSharedFlow<Object>) (MutableSharedFlow<?>) viewModel.getEvents()).emit(new LoadingState(((ApiResult.Loading) result).getLoading()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        } else if (result instanceof ApiResult.Error) {
            return ((MutableSharedFlow<Object>) (MutableSharedFlow<?>) viewModel.getEvents()).emit(new ApiError(((ApiResult.Error) result).getMessage()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        } else if (!(result instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The entity is stored before the event goes out, so anything reacting to the event
            // already reads the new data.
            viewModel.setPersonalInfo((PersonalInformationApiEntity)
                    ((ApiResult.Success) result).getData());
            return ((MutableSharedFlow<Object>) (MutableSharedFlow<?>) viewModel.getEvents()).emit(
                    new PersonalInformation((PersonalInformationApiEntity) ((ApiResult.Success) result).getData()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        }
    }
}
