package app.norvavio.ui;

import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Kotlin one-argument callback bound to a ProductSelectionForNorvaVioFragment. Each invocation
 * clears the NorvaVio selection by sending ClearNorvaVioEvent.INSTANCE to the fragment's view
 * model.
 */
public final class NorvaVioClickHandler implements Function1 {

    public final int variant;
    public final ProductSelectionForNorvaVioFragment fragment;

    public NorvaVioClickHandler(ProductSelectionForNorvaVioFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        ClearNorvaVioEvent event = ClearNorvaVioEvent.INSTANCE;
        ProductSelectionForNorvaVioFragment fragment = this.fragment;
        // Both variant values take the same path. The argument must be a Number, or the cast
        // throws. The same singleton event goes to getViewModel().onEvent, and Unit is returned.
        switch (this.variant) {
            case 0:
                ((Number) p).intValue();
                KProperty[] properties = ProductSelectionForNorvaVioFragment.adapterDelegateProperties;
                fragment.getViewModel().onEvent.invoke(event);
                return Unit.INSTANCE;
            default:
                ((Number) p).intValue();
                properties = ProductSelectionForNorvaVioFragment.adapterDelegateProperties;
                fragment.getViewModel().onEvent.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
