/*
 * Callback that takes a numeric value and reads it as an int without using the result. It then
 * asks the fragment's view model handler to run LoadProducts.INSTANCE and returns Unit. Every kind
 * value takes this same path.
 */
package app.products;

import com.jallatro.products.ProductListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductListCallback implements Function1 {
    public final ProductListFragment fragment;

    public final int kind;

    public ProductListCallback(ProductListFragment fragment, int n) {
        this.kind = n;this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        LoadProducts collector = LoadProducts.INSTANCE;
        ProductListFragment productListFragment = this.fragment;
        switch (kind)
            {
         // The unboxing throws a ClassCastException for a non-Number argument and a
         // NullPointerException for null, before anything is dispatched.
         case 0: { ((Number) value).intValue(); KProperty[] properties = ProductListFragment.delegatedProperties;
              productListFragment.getViewModel().handler.invoke(collector);

               return Unit.INSTANCE; }
         default: { ((Number) value).intValue();KProperty[] properties = ProductListFragment.delegatedProperties;
              productListFragment.getViewModel().handler.invoke(collector);

               return Unit.INSTANCE; }
            }

    }
}
