/*
 * Single-argument callback that reads its argument as a Number and sends the shared
 * ReturnHistoryRefreshAction to the fragment's view model through onAction, then returns Unit.
 */
package returnhistory;

import com.jallatro.returnhistory.ReturnHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ReturnHistoryCallback implements Function1 {
    /**
     * Selects the branch in invoke; 0 takes the first case and any other value the default.
     */
    public final int variant;
    public final ReturnHistoryFragment fragment;

    public ReturnHistoryCallback(ReturnHistoryFragment returnHistoryFragment, int i) {
        this.variant = i;
        this.fragment = returnHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReturnHistoryRefreshAction refreshAction = ReturnHistoryRefreshAction.INSTANCE;
        ReturnHistoryFragment returnHistoryFragment = this.fragment;
        // Both branches do the same work, so variant does not change the outcome. A non-Number
        // argument throws ClassCastException in either branch, before the action is sent.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr = ReturnHistoryFragment.adapterDelegateProperties;
                returnHistoryFragment.getViewModel().onAction.invoke(refreshAction);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr2 = ReturnHistoryFragment.adapterDelegateProperties;
                returnHistoryFragment.getViewModel().onAction.invoke(refreshAction);
                return Unit.INSTANCE;
        }
    }
}
