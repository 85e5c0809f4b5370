/*
 * Kotlin Function1 callback that, whatever switchId it was built with, sends the clear-query event
 * to the customer list view model's event handler.
 */
package app.customer.list;

import com.jallatro.customer.CustomerListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CustomerListCallback implements Function1 {
    public final int switchId;
    public final CustomerListFragment fragment;

    public CustomerListCallback(CustomerListFragment customerListFragment, int i5) {
        this.switchId = i5;
        this.fragment = customerListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number: null throws NullPointerException and any other type
        // throws ClassCastException. Its int value is read but does not affect the outcome.
        ClearQueryEventE5 clearQueryEventE5 = ClearQueryEventE5.INSTANCE;
        ((Number) obj).intValue();
        CustomerListFragment customerListFragment = this.fragment;
        // Case 0 and the default branch run the same steps, so every switchId sends
        // ClearQueryEventE5.
        switch (this.switchId) {
            case 0:
                KProperty[] kPropertyArr = CustomerListFragment.delegatedProperties;
                customerListFragment.getViewModel().eventHandler.invoke(clearQueryEventE5);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr2 = CustomerListFragment.delegatedProperties;
                customerListFragment.getViewModel().eventHandler.invoke(clearQueryEventE5);
                return Unit.INSTANCE;
        }
    }
}
