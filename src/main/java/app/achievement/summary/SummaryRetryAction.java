/*
 * Retry callback that issues a fresh summary fetch. It takes the fragment's view model from its
 * lazy delegate and passes the pager a FetchCustomerSummary for the fragment's current sales area
 * id.
 */
package app.achievement.summary;

import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel;
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryRetryAction implements Function1 {

    public final CustomerPelvoMexFragment fragment;

    public SummaryRetryAction(CustomerPelvoMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The incoming argument must be a Number or the cast above throws; its value plays no part
        // in the request.
        CustomerPelvoMexViewModel viewModel =
                (CustomerPelvoMexViewModel) this.fragment.viewModelDelegate.getValue();
        viewModel.pager.invoke(
                new FetchCustomerSummary(
                        new FetchCustomerSummaryApiUseCase.Params(this.fragment.getSalesAreaId())));
        return Unit.INSTANCE;
    }
}
