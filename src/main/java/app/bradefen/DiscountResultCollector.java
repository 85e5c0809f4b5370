/*
 * Handles each ApiResult of the special-discount request for BradeFenOrderViewModel. A success
 * stores the discount amount and sends an UpdateTotalPriceEvent. An error resets the discount to
 * 0.0 and sends no event. A loading result pushes its flag to uiState. Any other result type
 * throws NoWhenBranchMatchedException.
 */
package app.bradefen;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.order.OrderSpecialDiscountAprEntity;
import com.jallatro.placereturnorder.BradeFenOrderViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DiscountResultCollector implements kotlinx.coroutines.flow.FlowCollector {

	public final BradeFenOrderViewModel viewModel;

	public DiscountResultCollector(final BradeFenOrderViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object emit(
			Object value,
			Continuation continuation
	) {
		ApiResult result = (ApiResult) value;

		if (result instanceof ApiResult.Success) {
			
			ApiResult.Success successResult =
					(ApiResult.Success) result;
			
			// The Success data must be an OrderSpecialDiscountAprEntity, or this cast throws
			// ClassCastException.
			viewModel.specialDiscount =
					((OrderSpecialDiscountAprEntity) successResult.getData()).getDiscountAmount();

			final Object emitted = viewModel.eventFlow.send(
					new UpdateTotalPriceEvent((OrderSpecialDiscountAprEntity) successResult.getData()),
					continuation
			);
			// The caller's continuation goes straight into send, so emit can pass back the
			// suspension marker and let send resume the caller.
			if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return emitted;
			}
		} else if (result instanceof ApiResult.Error) {
			viewModel.specialDiscount = 0.0;
		} else if (result instanceof ApiResult.Loading) {
			
			viewModel.uiState.setValue(
					new LoadingStateUpdate(((ApiResult.Loading) result).getLoading())
			);
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return Unit.INSTANCE;
	}
}
