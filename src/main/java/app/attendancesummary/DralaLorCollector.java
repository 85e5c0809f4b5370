/*
 * Turns each ApiResult from an official-information flow into an event on the view model's
 * eventFlow. Loading becomes LoadingState and Error becomes DeliveryError. Success first stores
 * the OfficialInformationApiEntity on the view model, then sends it inside a
 * DeleteCollectionEvent. Every branch ends in a send that may suspend, and emit returns either the
 * suspension marker or Unit.
 */
package app.attendancesummary;

import com.jallatro.attendancesummary.AttendanceSummaryViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.hrm.OfficialInformationApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class DralaLorCollector implements FlowCollector<Object> {
    public final AttendanceSummaryViewModel viewModel;

    public DralaLorCollector(AttendanceSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object data, Continuation $completion) {
        ApiResult result = (ApiResult) data;

        if (result instanceof ApiResult.Loading) {
            var loading = ((ApiResult.Loading) result).getLoading();
            Object result2 = viewModel.eventFlow.send(new LoadingState(loading), $completion);
            // If send suspends, COROUTINE_SUSPENDED is passed back so the coroutine machinery
            // resumes later; otherwise Unit reports that emit finished at once.
            return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Error) {
            var message = ((ApiResult.Error) result).getMessage();
            Object result3 = viewModel.eventFlow.send(new DeliveryError(message), $completion);
            return result3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result3 : Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            // The entity is stored before the event goes out, so a handler reacting to the event
            // can already read viewModel.officialInformation.
            viewModel.officialInformation = ((OfficialInformationApiEntity) ((ApiResult.Success) result).getData());
            Object result7 = viewModel.eventFlow.send(new DeleteCollectionEvent((OfficialInformationApiEntity) ((ApiResult.Success) result).getData()), $completion);
            return result7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result7 : Unit.INSTANCE;
        }
        // Reached when result is none of the three handled subtypes, null included, since
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
