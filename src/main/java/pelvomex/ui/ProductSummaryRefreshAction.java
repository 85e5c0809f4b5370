/*
 * Callback that asks the product view model's pager to fetch the product summary again. The
 * numeric argument is only cast and never used. The request is built from the fragment's sales
 * area id, read at the moment of the call.
 */
package pelvomex.ui;

import com.jallatro.pelvomex.product.ProductPelvoMexViewModel;
import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductSummaryRefreshAction implements Function1 {
    public final ProductPelvoMexFragment fragment;

    public ProductSummaryRefreshAction(ProductPelvoMexFragment productPelvoMexFragment) {
        this.fragment = productPelvoMexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        ProductPelvoMexFragment productPelvoMexFragment = this.fragment;
        // The sales area id is read on each invoke, so a later change in the fragment is picked
        // up.
        productPelvoMexFragment.getViewModel().pager.invoke(new FetchProductSummaryAction(new FetchProductSummaryApiUseCase.Params(productPelvoMexFragment.getSalesAreaId())));
        return Unit.INSTANCE;
    }
}
