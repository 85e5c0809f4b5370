/*
 * Handles each ApiResult of the product price update for BradeFenOrderViewModel. A loading flag
 * goes to uiState and an error becomes an ApiErrorState with its message. A success appends the
 * prices, starts the special-discount request with their total, then publishes the list.
 */
package app.bradefen;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.product.ProductUpdatePriceApiEntity;
import com.jallatro.placereturnorder.BradeFenOrderViewModel;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductUpdateResultCollector
		implements kotlinx.coroutines.flow.FlowCollector {

	public final BradeFenOrderViewModel viewModel;

	public ProductUpdateResultCollector(
			final BradeFenOrderViewModel viewModel
	) {
		this.viewModel = viewModel;
	}

	@Override
	public Object emit(
			final Object result,
			final Continuation continuation
	) {
		final ApiResult state = (ApiResult) result;
		final BradeFenOrderViewModel vm = viewModel;
		if (state instanceof ApiResult.Loading) {
			// The Loading result's own flag is pushed, so the load's end publishes false.
			viewModel.uiState.setValue(new LoadingStateUpdate(((ApiResult.Loading) state).getLoading()));
		} else if (state instanceof ApiResult.Success) {
			// Appends rather than replaces, so prices from earlier successes stay in both the list
			// and the sum.
			vm.productUpdatePrices.addAll((Collection) ((ApiResult.Success) state).getData());
			// The sum covers the whole list: with entries of 100.0 and 250.5 it is 350.5.
			double total = 0.0;
			for (ProductUpdatePriceApiEntity productUpdatePriceApiEntity:
			vm.productUpdatePrices) {
				total += productUpdatePriceApiEntity.getTotalPrice();
			}
			// The discount request starts before the list is published on uiState.
			vm.execute(new SpecialDiscountLambda(vm, total));
			
			final ApiSuccessState list = new ApiSuccessState(vm.productUpdatePrices);
			vm.uiState.setValue(list);
		} else if (state instanceof ApiResult.Error) {
			vm.uiState.setValue(new ApiErrorState(((ApiResult.Error) state).getMessage()));
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return Unit.INSTANCE;
	}
}
