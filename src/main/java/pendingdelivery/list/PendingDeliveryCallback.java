/*
 * Click callback bound to a PendingDeliveryFragment: invoking it with a number sends
 * RefreshDeliveries to the view model's item click handler and returns Unit, whatever the number
 * is.
 */
package pendingdelivery.list;

import com.jallatro.pendingdelivery.PendingDeliveryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingDeliveryCallback implements Function1 {
    public final int id;
    public final PendingDeliveryFragment fragment;

    public PendingDeliveryCallback(PendingDeliveryFragment pendingDeliveryFragment, int i) {
        this.id = i;
        this.fragment = pendingDeliveryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RefreshDeliveries action = RefreshDeliveries.INSTANCE;
        PendingDeliveryFragment pendingDeliveryFragment = this.fragment;
        // Both branches send RefreshDeliveries to the view model's click handler; any id other than
        // 0 takes the default branch.
        switch (this.id) {
            case 0:
                ((Number) obj).intValue();
                pendingDeliveryFragment.getViewModel().itemClickHandler.invoke(action);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                pendingDeliveryFragment.getViewModel().itemClickHandler.invoke(action);
                return Unit.INSTANCE;
        }
    }
}
