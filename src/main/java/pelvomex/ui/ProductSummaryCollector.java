/*
 * Turns each ApiResult a flow emits into a UI state and stores it in the view model's uiState. An
 * error becomes ApiErrorResult with its message, and loading becomes LoadingState. A success with
 * product data becomes ProductSummaryResult, and a success with an empty product list becomes the
 * shared DeleteCollectionEvent instance. Any other ApiResult subtype throws
 * NoWhenBranchMatchedException.
 */
package pelvomex.ui;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.pelvomex.product.ProductPelvoMexViewModel;
import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.helper.ProductSummaryApiEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductSummaryCollector implements FlowCollector<Object> {
    public final ProductPelvoMexViewModel viewModel;

    public ProductSummaryCollector(ProductPelvoMexViewModel productPelvoMexViewModel) {
        this.viewModel = productPelvoMexViewModel;
    }

    @Override // app.flow.Emitter
    public final Object emit(Object obj, Continuation continuation) {
        // A non-ApiResult value throws ClassCastException here.
        ApiResult apiResult = (ApiResult) obj;
        boolean isError = apiResult instanceof ApiResult.Error;
        ProductPelvoMexViewModel productPelvoMexViewModel = this.viewModel;
        if (isError) {
            productPelvoMexViewModel.uiState.setValue(new ApiErrorResult(((ApiResult.Error) apiResult).getMessage()));
        } else if (apiResult instanceof ApiResult.Loading) {
            productPelvoMexViewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // An empty product list is treated as "nothing to show" and mapped to the shared
            // singleton instead of a result wrapper.
            if (!((ProductSummaryApiEntity) ((ApiResult.Success) apiResult).getData()).getProductData().isEmpty()) {
                productPelvoMexViewModel.uiState.setValue(new ProductSummaryResult((ProductSummaryApiEntity) ((ApiResult.Success) apiResult).getData()));
            } else {
                productPelvoMexViewModel.uiState.setValue(DeleteCollectionEvent.instance);
            }
        }
        // Returning Unit instead of a suspension marker completes emit at once, so the upstream
        // flow continues without waiting.
        return Unit.INSTANCE;
    }
}
