/*
 * Maps each ApiResult from an employee-attendance flow to an event on the view model's eventFlow.
 * Loading and Error become LoadingState and DeliveryError. A Success whose login time has length 0
 * is reported as DataEmptyState, and the entity is neither stored nor forwarded. Any other Success
 * is saved to viewModel.employeeAttendance and then sent as a CustomerEvent.
 */
package app.attendancesummary;

import com.jallatro.attendancesummary.AttendanceSummaryViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.hrm.EmployeeAttendanceApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmployeeAttendanceCollector implements FlowCollector<Object> {

    public final AttendanceSummaryViewModel viewModel;

    public EmployeeAttendanceCollector(AttendanceSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object data, Continuation $completion) {
        ApiResult result = (ApiResult) data;

        if (result instanceof ApiResult.Loading) {
            var loading = ((ApiResult.Loading) result).getLoading();
            Object result2 = viewModel.eventFlow.send(new LoadingState(loading), $completion);
            // send may suspend; in that case the COROUTINE_SUSPENDED marker is returned unchanged,
            // and otherwise Unit signals completion.
            return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Error) {
            var message = ((ApiResult.Error) result).getMessage();
            Object result3 = viewModel.eventFlow.send(new DeliveryError(message), $completion);
            return result3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result3 : Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            // Only the length of the login time is checked, so a value of any other length, even
            // whitespace, counts as a real attendance record.
            var queryData = ((EmployeeAttendanceApiEntity) ((ApiResult.Success) result).getData()).getLoginTime().length() == 0;
            if (queryData) {
                Object result5 = viewModel.eventFlow.send(DataEmptyState.INSTANCE, $completion);
                return result5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result5 : Unit.INSTANCE;
            } else {
                // Assigned before the event is sent, so code handling CustomerEvent sees the same
                // entity on the view model.
                viewModel.employeeAttendance = ((EmployeeAttendanceApiEntity) ((ApiResult.Success) result).getData());
                Object result6 = viewModel.eventFlow.send(new CustomerEvent((EmployeeAttendanceApiEntity) ((ApiResult.Success) result).getData()), $completion);
                return result6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result6 : Unit.INSTANCE;
            }
        }
        // Thrown for any value that is not Loading, Error or Success, null included.
        throw new NoWhenBranchMatchedException();
    }
}
