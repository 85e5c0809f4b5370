/*
 * Turns a numeric callback into a paging request. Whichever kind it was built with, invoke casts
 * its argument to Number, discards the value and resolves the fragment's view model through
 * viewModelLazy. It then passes the shared NotificationListEvent instance to notificationPager and
 * returns Unit.
 */
package app.notification.list;

import com.jallatro.notification.NotificationListFragment;
import com.jallatro.notification.NotificationListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// Callback taking a number. Each kind ignores the value and sends NotificationListEvent.instance
// to the view model of the captured fragment.
public final class ActionInvoker implements Function1<Object, Object> {

    public final int kind;
    public final NotificationListFragment fragment;

    public ActionInvoker(NotificationListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches are identical, so kind changes nothing. A non-Number argument fails with
        // ClassCastException, and null fails with NullPointerException, before the pager is
        // reached.
        switch (kind) {
            case 0:
                ((Number) o).intValue();
                ((NotificationListViewModel) fragment.viewModelLazy.getValue()).notificationPager.invoke(NotificationListEvent.instance);
                return Unit.INSTANCE;
            default:
                ((Number) o).intValue();
                ((NotificationListViewModel) fragment.viewModelLazy.getValue()).notificationPager.invoke(NotificationListEvent.instance);
                return Unit.INSTANCE;
        }
    }
}
