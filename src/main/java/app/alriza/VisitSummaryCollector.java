/*
 * Routes ApiResult emissions of the visit-summary request to stockState rather than summaryState.
 * An error becomes VisitSummaryApiError, loading becomes LoadingUpdate, and a success becomes
 * VisitSummary2 around the VisitSummaryApiEntity. Unlike ApiResultCollector, it sends no events
 * and returns Unit without suspending.
 */
package app.alriza;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.alriza.AlriZaViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.alriza.VisitSummaryApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VisitSummaryCollector implements FlowCollector {
    public final AlriZaViewModel viewModel;

    public VisitSummaryCollector(AlriZaViewModel alriZaViewModel) {
        this.viewModel = alriZaViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            this.viewModel.stockState.setValue(new VisitSummaryApiError(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.stockState.setValue(new LoadingUpdate(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Success) {
            this.viewModel.stockState.setValue(new VisitSummary2((VisitSummaryApiEntity) ((ApiResult.Success) apiResult).getData()));
        } else {
            // Any other ApiResult subtype ends here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
