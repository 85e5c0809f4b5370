/*
 * Function1 callback bound to a ReturnOrderProductSelectionFragment that, whatever its kind, reads
 * the argument as a Number and sends the refresh action singleton to the fragment's view model
 * actionHandler. Both switch branches do the same work, so kind does not change the outcome.
 */
package app.returnorder.selection;

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SelectionFragmentLambda implements Function1 {
    public final int kind;
    public final ReturnOrderProductSelectionFragment fragment;

    public SelectionFragmentLambda(ReturnOrderProductSelectionFragment returnOrderProductSelectionFragment, int i) {
        this.kind = i;
        this.fragment = returnOrderProductSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReturnOrderProductsRefreshAction returnOrderProductsRefreshAction = ReturnOrderProductsRefreshAction.INSTANCE;
        int i = this.kind;
        ReturnOrderProductSelectionFragment returnOrderProductSelectionFragment = this.fragment;
        switch (i) {
            case 0:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr = ReturnOrderProductSelectionFragment.delegatedProperties;
                returnOrderProductSelectionFragment.getViewModel().actionHandler.invoke(returnOrderProductsRefreshAction);
                // Unit marks the callback as done; nothing from the view model is returned.
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr2 = ReturnOrderProductSelectionFragment.delegatedProperties;
                returnOrderProductSelectionFragment.getViewModel().actionHandler.invoke(returnOrderProductsRefreshAction);
                return Unit.INSTANCE;
        }
    }
}
