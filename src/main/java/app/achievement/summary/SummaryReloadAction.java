/*
 * Callback that re-requests the customer summary. It resolves the fragment's view model through
 * its lazy delegate and hands the pager a FetchCustomerSummary built from the fragment's current
 * sales area id.
 */
package app.achievement.summary;

import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel;
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryReloadAction implements Function1 {

    public final CustomerPelvoMexFragment fragment;

    public SummaryReloadAction(CustomerPelvoMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument must be a Number or the cast above throws; its value is otherwise ignored.
        CustomerPelvoMexViewModel viewModel =
                (CustomerPelvoMexViewModel) this.fragment.viewModelDelegate.getValue();
        viewModel.pager.invoke(
                new FetchCustomerSummary(
                        new FetchCustomerSummaryApiUseCase.Params(this.fragment.getSalesAreaId())));
        return Unit.INSTANCE;
    }
}
