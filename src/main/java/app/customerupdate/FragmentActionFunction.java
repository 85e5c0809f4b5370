/*
 * A Function1 bound to a fragment and an action id. Each call treats its argument as a Number and
 * sends ErrorState.INSTANCE to the onAction handler of the fragment's view model. Action id 0 and
 * any other id take the same steps.
 */
package app.customerupdate;

import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment;
import com.jallatro.customerupdaterequest.CustomerUpdateRequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentActionFunction implements Function1 {
    public final int actionId;
    public final CustomerUpdateRequestFragment fragment;

    public FragmentActionFunction(CustomerUpdateRequestFragment customerUpdateRequestFragment, int i) {
        this.actionId = i;
        this.fragment = customerUpdateRequestFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorState errorState = ErrorState.INSTANCE;
        switch (this.actionId) {
            case 0:
                ((Number) obj).intValue();
                CustomerUpdateRequestFragment customerUpdateRequestFragment = this.fragment;
                KProperty[] kPropertyArr = CustomerUpdateRequestFragment.properties;
                customerUpdateRequestFragment.getViewModel().getOnAction().invoke(errorState);
                // Returns Unit, as Function1 callers expect a value.
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                CustomerUpdateRequestFragment customerUpdateRequestFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = CustomerUpdateRequestFragment.properties;
                customerUpdateRequestFragment2.getViewModel().getOnAction().invoke(errorState);
                return Unit.INSTANCE;
        }
    }
}
