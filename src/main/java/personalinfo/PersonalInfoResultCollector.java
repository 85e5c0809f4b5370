package personalinfo;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.hrm.PersonalInformationApiEntity;
import com.jallatro.personalinformation.PersonalInformationViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.flow.Emitter;

/**
 * Turns each ApiResult into a view model event sent on viewModel.events.
 */
public final class PersonalInfoResultCollector implements Emitter {
    public final PersonalInformationViewModel viewModel;

    public PersonalInfoResultCollector(PersonalInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        if (result instanceof ApiResult.Loading) {
            return viewModel.events.send(new LoadingState(((ApiResult.Loading) result).getLoading()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        } else if (result instanceof ApiResult.Error) {
            return viewModel.events.send(new ErrorState(((ApiResult.Error) result).getMessage()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        } else if (!(result instanceof ApiResult.Success)) {
            // Any ApiResult that is not Loading, Error or Success throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        } else {
            // The data is stored before the event is sent, so it is already set when the success
            // event is handled.
            viewModel.personalInfo = (PersonalInformationApiEntity)
                    ((ApiResult.Success) result).getData();
            return viewModel.events.send(
                    new PersonalInformationSuccess((PersonalInformationApiEntity) ((ApiResult.Success) result).getData()),
                    continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() :
                    Unit.INSTANCE;
        }
    }
}
