/*
 * A Function1 callback bound to a delivery-history fragment. It casts its argument to Number,
 * discards the value, passes AppComponent.INSTANCE to the view model's onEvent and returns Unit,
 * whichever caseIndex was given.
 */
package app.deliveryhistory.ui;

import com.jallatro.deliveryhistory.DeliveryHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DeliveryHistoryLambda implements Function1 {
    /**
     * Any value other than 0 takes the default branch, and both branches perform the same call.
     */
    public final int caseIndex;
    public final DeliveryHistoryFragment fragment;

    public DeliveryHistoryLambda(DeliveryHistoryFragment deliveryHistoryFragment, int i) {
        this.caseIndex = i;
        this.fragment = deliveryHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object intValue) {
        AppComponent appComponent = AppComponent.INSTANCE;
        DeliveryHistoryFragment deliveryHistoryFragment = this.fragment;
        // The intValue calls require a Number argument; any other type throws ClassCastException
        // before onEvent runs.
        switch (this.caseIndex) {
            case 0:
                ((Number) intValue).intValue();
                KProperty[] delegatedProperties = DeliveryHistoryFragment.delegatedProperties;
                deliveryHistoryFragment.getViewModel().onEvent.invoke(appComponent);
                return Unit.INSTANCE;
            default:
                ((Number) intValue).intValue();
                KProperty[] delegatedProperties2 = DeliveryHistoryFragment.delegatedProperties;
                deliveryHistoryFragment.getViewModel().onEvent.invoke(appComponent);
                return Unit.INSTANCE;
        }
    }
}
