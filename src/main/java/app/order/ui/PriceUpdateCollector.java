/*
 * Handles each ApiResult from a product price update flow for PlaceOrderViewModel. An error
 * publishes ApiError with its message, and a loading result publishes its flag. A success appends
 * the returned products to the view model's productUpdates list, sums their total prices, starts a
 * TotalPriceJob with that sum and publishes ApiSuccess holding the list. Each call returns Unit
 * without suspending.
 */
package app.order.ui;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.product.ProductUpdatePriceApiEntity;
import com.jallatro.placeorder.PlaceOrderViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PriceUpdateCollector implements FlowCollector {
    public final PlaceOrderViewModel viewModel;

    public PriceUpdateCollector(PlaceOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ApiResult result = (ApiResult) value;
        PlaceOrderViewModel viewModel = this.viewModel;
        if (result instanceof ApiResult.Error) {
            viewModel.stateFlow.setValue(
                    new ApiError(((ApiResult.Error) result).getMessage()));
        } else if (result instanceof ApiResult.Loading) {
            // The result's own loading flag is passed through, so the load's end publishes false.
            viewModel.stateFlow.setValue(new LoadingUiEvent(((ApiResult.Loading) result).getLoading()));
        } else {
            // Any ApiResult subtype other than Error, Loading or Success ends here with
            // NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.Success)) throw new NoWhenBranchMatchedException();
            ApiResult.Success orderProductList = (ApiResult.Success) result;
            viewModel.productUpdates.addAll((Collection) orderProductList.getData());
            ArrayList<ProductUpdatePriceApiEntity> productUpdates = viewModel.productUpdates;
            // Total over every product collected so far, not only the new page.
            double totalAmount = 0.0;
            for (ProductUpdatePriceApiEntity next : productUpdates) {
                totalAmount += next.getTotalPrice();
            }
            // Example: if earlier pages summed to 150.0 and this one adds products priced 20.0 and
            // 30.0, the job gets 200.0.
            viewModel.execute(new TotalPriceJob(viewModel, totalAmount, null));
            ApiSuccess success = new ApiSuccess(productUpdates);
            viewModel.stateFlow.setValue(success);
        }
        return Unit.INSTANCE;
    }
}
