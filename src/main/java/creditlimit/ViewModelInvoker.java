/*
 * Function1 callback bound to a fragment. When invoked, it sends PendingCreditLimitAction to the
 * fragment's view model. The argument must be a Number; its int value is read and then ignored.
 * The variant field picks a branch, but both branches do the same thing.
 */
package creditlimit;

import com.jallatro.creditlimitrequest.CreditLimitRequestFragment;
import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ViewModelInvoker implements Function1 {
    public final int variant;
    public final CreditLimitRequestFragment fragment;

    public ViewModelInvoker(CreditLimitRequestFragment creditLimitRequestFragment, int variant) {
        this.variant = variant;
        this.fragment = creditLimitRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both variants send the same action to the view model.
        switch (this.variant) {
            // Reading viewModelLazy.getValue() creates the view model on first use. Its onEvent
            // handler then receives the action.
            case 0:
                ((Number) obj).intValue();
                KProperty[] properties = CreditLimitRequestFragment.delegatedProperties;
                ((PendingCreditLimitViewModel) this.fragment.viewModelLazy.getValue()).onEvent.invoke(PendingCreditLimitAction.INSTANCE);
                return Unit.INSTANCE;
            // Every variant other than 0, including negative values, lands here.
            default:
                ((Number) obj).intValue();
                KProperty[] properties2 = CreditLimitRequestFragment.delegatedProperties;
                ((PendingCreditLimitViewModel) this.fragment.viewModelLazy.getValue()).onEvent.invoke(PendingCreditLimitAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
