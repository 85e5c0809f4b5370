/*
 * Turns each ApiResult of the visit-details request into a summaryState value: AlriZaApiError with
 * the error message, LoadingState with the loading flag, or SummaryDetails wrapping the
 * VisitSummaryDetailsApiEntity. It writes the same summaryState as PlanCollector, so the value set
 * last stays there. emit returns Unit without suspending.
 */
package app.alriza;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.alriza.AlriZaViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.alriza.VisitSummaryDetailsApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VisitDetailsCollector implements FlowCollector {
    public final AlriZaViewModel viewModel;

    public VisitDetailsCollector(AlriZaViewModel alriZaViewModel) {
        this.viewModel = alriZaViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            this.viewModel.summaryState.setValue(new AlriZaApiError(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.summaryState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else if (apiResult instanceof ApiResult.Success) {
            // The success payload is cast to VisitSummaryDetailsApiEntity; any other payload type
            // throws ClassCastException.
            this.viewModel.summaryState.setValue(new SummaryDetails((VisitSummaryDetailsApiEntity) ((ApiResult.Success) apiResult).getData()));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
