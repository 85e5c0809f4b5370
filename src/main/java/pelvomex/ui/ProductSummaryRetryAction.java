/*
 * Callback that triggers a fresh product summary fetch through the view model's pager. Its numeric
 * argument is cast and ignored. The fetch parameters carry the fragment's sales area id as it
 * stands when the callback runs.
 */
package pelvomex.ui;

import com.jallatro.pelvomex.product.ProductPelvoMexViewModel;
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductSummaryRetryAction implements Function1 {
    public final ProductPelvoMexFragment fragment;

    public ProductSummaryRetryAction(ProductPelvoMexFragment productPelvoMexFragment) {
        this.fragment = productPelvoMexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ProductPelvoMexFragment productPelvoMexFragment = this.fragment;
        // Each call sends a new FetchProductSummaryAction, so repeated retries each queue a
        // separate fetch request.
        productPelvoMexFragment.getViewModel().pager.invoke(new FetchProductSummaryAction(new FetchProductSummaryApiUseCase.Params(productPelvoMexFragment.getSalesAreaId())));
        return Unit.INSTANCE;
    }
}
