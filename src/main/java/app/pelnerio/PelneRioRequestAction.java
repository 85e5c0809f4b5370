/*
 * Callback that takes one numeric argument and forwards the shared DeliveryResult instance to the
 * request view model's onEvent function, then returns Unit. The argument's value is never used
 * beyond being unboxed.
 */
package app.pelnerio;

import com.jallatro.customerreleaserequest.PelneRioRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PelneRioRequestAction implements Function1 {
    public final int caseIndex;
    public final PelneRioRequestFragment fragment;

    public PelneRioRequestAction(PelneRioRequestFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryResult deliveryResult = DeliveryResult.INSTANCE;
        PelneRioRequestFragment fragment = this.fragment;
        // The case 0 branch and the default branch are identical, so every caseIndex leads to the
        // same single event.
        switch (caseIndex) {
            case 0:
            {
                ((Number) value).intValue();
                KProperty[] propertyDelegates = PelneRioRequestFragment.propertyDelegates;
                // Before this runs, the unboxing above throws ClassCastException if the argument
                // is not a Number and NullPointerException if it is null. In either case no event
                // is sent.
                fragment.getViewModel().onEvent.invoke(deliveryResult);
                return Unit.INSTANCE;
            }
            default:
            {
                ((Number) value).intValue();
                KProperty[] propertyDelegates = PelneRioRequestFragment.propertyDelegates;
                fragment.getViewModel().onEvent.invoke(deliveryResult);
                return Unit.INSTANCE;
            }
        }
    }
}
