/*
 * Handles ApiResult values for the union list. Loading updates and errors become events on the
 * view model. A success stores its data in the view model's selectedUnions without emitting any
 * event. Each emitting branch returns the suspension marker when its emit suspends, so the flow
 * resumes this collector afterwards.
 */
package app.torvefen.ui;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultListCollector implements FlowCollector {
    public final TorveFenAddAreaViewModel viewModel;

    public ResultListCollector(final TorveFenAddAreaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not an ApiResult throws ClassCastException; any unmatched subtype ends
        // in NoWhenBranchMatchedException.
        ApiResult result = (ApiResult) value;
        Object emitted;
        if (result instanceof ApiResult.Loading) {
            emitted = viewModel.events.emit(new LoadingState(((ApiResult.Loading) result).getLoading()), continuation);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Error) {
            emitted = viewModel.events.emit(new ShowToastMessage(((ApiResult.Error) result).getMessage()), continuation);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
            return Unit.INSTANCE;
        }
        if (result instanceof ApiResult.Success) {
            // Success data must be a Collection; it replaces the cached unions, so a tap's fetch
            // that overlaps the first one leaves no union twice.
            viewModel.selectedUnions.clear();
            viewModel.selectedUnions.addAll((Collection) ((ApiResult.Success) result).getData());
            // Success returns Unit at once, because replacing the list involves no suspending
            // call.
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();

    }
}
