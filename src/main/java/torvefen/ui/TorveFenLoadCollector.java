/*
 * Sends each ApiResult to the view model's events stream and never touches uiState. Errors become
 * ShowToastEvent, loading changes become LoadingEvent, and Success becomes
 * ShowShiftMarketBottomSheetEvent. Each of these three branches may suspend, and an unknown
 * subtype throws.
 */
package torvefen.ui;

import com.jallatro.torvefen.TorveFenViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.torvefen.TorveFenApiEntity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TorveFenLoadCollector implements FlowCollector {
    public final TorveFenViewModel viewModel;

    public TorveFenLoadCollector(TorveFenViewModel torveFenViewModel) {
        this.viewModel = torveFenViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApiResult apiResult = (ApiResult) value;
        boolean isError = apiResult instanceof ApiResult.Error;
        TorveFenViewModel torveFenViewModel = this.viewModel;
        if (isError) {
            Object emitResult = torveFenViewModel.events.emit(new ShowToastEvent(((ApiResult.Error) apiResult).getMessage()), continuation);
            // A suspended emit returns COROUTINE_SUSPENDED, which is passed up so the flow waits
            // for delivery.
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Loading) {
            // Loading is sent as an event here, unlike the other collectors, which write it to
            // uiState. Each loading change therefore goes through the events stream, and emit can
            // suspend.
            Object emitResult = torveFenViewModel.events.emit(new LoadingEvent(((ApiResult.Loading) apiResult).getLoading()), continuation);
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        } else if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Any successful load opens the shift-market sheet with the whole entity. Unlike
            // TalbeVelResultCollector, it does not check whether the call plan list is empty.
            Object emitResult = torveFenViewModel.events.emit(new ShowShiftMarketBottomSheetEvent((TorveFenApiEntity) ((ApiResult.Success) apiResult).getData()), continuation);
            // As in the other branches, the suspension marker is returned unchanged, and Unit is
            // returned only when delivery finished at once.
            if (emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitResult;
            }
            return Unit.INSTANCE;
        }
    }
}
