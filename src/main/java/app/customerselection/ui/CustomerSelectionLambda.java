/*
 * Adapts a fragment callback into a Kotlin Function1 that takes a numeric argument, ignores its
 * value, sends EmptyEvent.INSTANCE to the fragment view model's onEvent handler and returns Unit.
 * The same action runs for every caseIndex value.
 */
package app.customerselection.ui;

import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CustomerSelectionLambda implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 takes the first case and any other value takes
     * default, and both send the same event.
     */
    public final int caseIndex;
    public final RegularOrderCustomerSelectionFragment fragment;

    public CustomerSelectionLambda(RegularOrderCustomerSelectionFragment regularOrderCustomerSelectionFragment, int i) {
        this.caseIndex = i;
        this.fragment = regularOrderCustomerSelectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object intValue) {
        Unit unit = Unit.INSTANCE;
        EmptyEvent emptyEvent = EmptyEvent.INSTANCE;
        RegularOrderCustomerSelectionFragment regularOrderCustomerSelectionFragment = this.fragment;
        // The argument must be a Number, because the intValue call casts it first; anything else
        // throws ClassCastException before an event is sent, and the int is discarded.
        switch (this.caseIndex) {
            case 0:
                ((Number) intValue).intValue();
                KProperty[] delegatedProperties = RegularOrderCustomerSelectionFragment.delegatedProperties;
                regularOrderCustomerSelectionFragment.getViewModel().onEvent.invoke(emptyEvent);
                return unit;
            default:
                ((Number) intValue).intValue();
                KProperty[] delegatedProperties2 = RegularOrderCustomerSelectionFragment.delegatedProperties;
                regularOrderCustomerSelectionFragment.getViewModel().onEvent.invoke(emptyEvent);
                return unit;
        }
    }
}
