/*
 * Fills the view model's territory options from a flow. Loading results are forwarded as
 * LoadingState effects, errors are ignored, and success data is appended to the territoryOptions
 * collection kept on the view model. When that collection then holds exactly one territory, the
 * territory is marked checked and sent as a SelectedTerritory effect; with zero or several entries
 * nothing is sent. Because territoryOptions persists between emissions, repeated successes add up.
 */
package app.customercreate.coroutines;

import com.jallatro.customercreate.CreateCustomerViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.helper.TerritoryApiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TerritorySuccessCollector implements FlowCollector {

    public final CreateCustomerViewModel viewModel;

    public TerritorySuccessCollector(CreateCustomerViewModel createCustomerViewModel) {
        this.viewModel = createCustomerViewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        ApiResult apiResult2 = (ApiResult) apiResult;
        if (apiResult2 instanceof ApiResult.Loading) {
            Object f = this.viewModel.uiEvents.send(new LoadingState(((ApiResult.Loading) apiResult2).getLoading()), continuation);
            if (f == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return f;
            }
            return Unit.INSTANCE;
        } else if (apiResult2 instanceof ApiResult.Error) {
            return Unit.INSTANCE;
        } else {
            if (apiResult2 instanceof ApiResult.Success) {
                // addAll appends rather than replaces, so the size test below also counts entries
                // from earlier successes; for example, one earlier territory plus one new one
                // makes the size 2, and nothing is auto-selected.
                this.viewModel.territoryOptions.addAll((Collection) ((ApiResult.Success) apiResult2).getData());
                // A single available territory is checked and selected right away
                if (this.viewModel.territoryOptions.size() == 1) {
                    Collection<TerritoryApiEntity> territories = this.viewModel.territoryOptions;
                    Collection arrayList = new ArrayList(territories.size());
                    for (TerritoryApiEntity territoryApiEntity : territories) {
                        // setChecked changes the entity stored in territoryOptions itself, so the
                        // view model's collection sees it as checked.
                        territoryApiEntity.setChecked(true);
                        arrayList.add(Unit.INSTANCE);
                    }
                    // The effect carries the single item of territoryOptions, the one checked above.
                    Object f2 = this.viewModel.uiEvents.send(new SelectedTerritory((TerritoryApiEntity) CollectionsKt.first((Iterable) territories)), continuation);
                    if (f2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return f2;
                    }
                    return Unit.INSTANCE;
                }
                // With zero or more than one territory, no selection effect is sent.
                return Unit.INSTANCE;
            }
            // Reached by a null or by an unhandled ApiResult subtype.
            throw new NoWhenBranchMatchedException();
        }
    }
}
