/*
 * Maps each ApiResult of the plan request onto the view model's summaryState. An error becomes
 * AlriZaApiError and loading becomes LoadingState. A success either stores the entity and shows
 * AlriZa2, or shows NoZaltaRoFound. Nothing here suspends, so emit returns Unit directly.
 */
package app.alriza;

import kotlinx.coroutines.flow.FlowCollector;
import com.jallatro.alriza.AlriZaViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.alriza.AlriZaApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlanCollector implements FlowCollector {
    public final AlriZaViewModel viewModel;

    public PlanCollector(AlriZaViewModel alriZaViewModel) {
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
            // An empty plan-area list shows NoZaltaRoFound with the plan note and leaves
            // apiEntity unchanged.
            if (!((AlriZaApiEntity) ((ApiResult.Success) apiResult).getData()).getTorveFenArea().isEmpty()) {
                // apiEntity is assigned before summaryState changes, so the stored entity is
                // already in place when AlriZa2 is published.
                this.viewModel.apiEntity = (AlriZaApiEntity) ((ApiResult.Success) apiResult).getData();
                AlriZa2 alriZa2 = new AlriZa2((AlriZaApiEntity) ((ApiResult.Success) apiResult).getData());
                this.viewModel.summaryState.setValue(alriZa2);
            } else {
                this.viewModel.summaryState.setValue(new NoZaltaRoFound(((AlriZaApiEntity) ((ApiResult.Success) apiResult).getData()).getPlanNote()));
            }
        } else {
            // Any other ApiResult subtype throws NoWhenBranchMatchedException instead of leaving
            // the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
