/*
 * A callback that takes a list position and asks the fragment's view model to fetch customers
 * again, by passing the FetchCustomers event to its action handler.
 */
package app.fragment.payment;

import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FetchCustomersHandler implements Function1 {
  public final int caseIndex;

  public final PaymentCollectibleCustomersFragment fragment;

  public FetchCustomersHandler(PaymentCollectibleCustomersFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object position) {
    FetchCustomers event = FetchCustomers.INSTANCE;
    PaymentCollectibleCustomersFragment fragment = this.fragment;
    // Case 0 and every other caseIndex take the same steps. The position must be a Number or its
    // cast throws ClassCastException, and the event sent does not depend on its value.
    switch (caseIndex) {
      case 0: {
        ((Number) position).intValue();
        KProperty[] properties = PaymentCollectibleCustomersFragment.delegateProperties;
        fragment.getViewModel().actionHandler.invoke(event);
        return Unit.INSTANCE;
      }
      default: {
        ((Number) position).intValue();
        KProperty[] properties = PaymentCollectibleCustomersFragment.delegateProperties;
        fragment.getViewModel().actionHandler.invoke(event);
        return Unit.INSTANCE;
      }
    }
  }
}
