/*
 * Maps each API result from a flow onto the leave summary view model's eventFlow. Loading becomes
 * LeaveLoadingState, and Error becomes ApiError with the message. Success appends the data to the
 * view model's leaveBalances list and then sends a LeaveBalance event. Each path returns Unit, or
 * the suspension marker when send suspends.
 */
package app.leavesummary.state;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.leavesummary.LeaveSummaryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class LeaveSummaryCollector implements FlowCollector<Object> {
    public final LeaveSummaryViewModel viewModel;

    public LeaveSummaryCollector(LeaveSummaryViewModel leaveSummaryViewModel) {
        this.viewModel = leaveSummaryViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Loading) {
            Object sendResult = this.viewModel.eventFlow.send(new LeaveLoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Error) {
            Object sendResult = this.viewModel.eventFlow.send(new ApiError(((ApiResult.Error) apiResult).getMessage()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            ArrayList arrayList = this.viewModel.leaveBalances;
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Balances accumulate here, because earlier successes stay in the list. The
            // LeaveBalance event below carries only this result's data, not the whole list.
            arrayList.addAll((Collection) success.getData());
            Object sendResult = this.viewModel.eventFlow.send(new LeaveBalance((List) success.getData()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
