/*
 * Callback that takes one numeric argument and asks the order history view model to refresh. It
 * does this by handing the shared OrderRefreshEvent instance to the view model's onEvent function
 * and then returning Unit.
 */
package app.orderhistory;

import com.jallatro.orderhistory.OrderHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class OrderHistoryAction implements Function1 {
    public final int caseIndex;
    public final OrderHistoryFragment fragment;

    public OrderHistoryAction(OrderHistoryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        OrderRefreshEvent orderRefreshEvent = OrderRefreshEvent.INSTANCE;
        OrderHistoryFragment fragment = this.fragment;
        // Both branches run identical steps, so caseIndex 0 and any other value behave the same
        // way.
        switch (caseIndex) {
            case 0:
            {
                ((Number) value).intValue();
                KProperty[] adapterProperties = OrderHistoryFragment.adapterProperties;
                // The unboxing just above keeps no result. It still throws ClassCastException for
                // a non-Number argument and NullPointerException for null, before any event is
                // sent.
                fragment.getViewModel().onEvent.invoke(orderRefreshEvent);
                return Unit.INSTANCE;
            }
            default:
            {
                ((Number) value).intValue();
                KProperty[] adapterProperties = OrderHistoryFragment.adapterProperties;
                fragment.getViewModel().onEvent.invoke(orderRefreshEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
