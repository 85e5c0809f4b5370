/*
 * Function1 callback that, whatever index it was built with, unboxes its argument as a Number and
 * then sends FetchCustomers to the fragment view model's onSelectionChanged handler.
 */
package app.customer;

import com.jallatro.returncustomer.CustomerSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerSelectionCallback2 implements Function1 {
   public final int index;
   public final CustomerSelectionFragment fragment;

   public CustomerSelectionCallback2(CustomerSelectionFragment fragment, int i) {
      index = i;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      FetchCustomers action = FetchCustomers.INSTANCE;
      switch(index) {
         case 0:
            ((Number)p1).intValue();
            fragment.getViewModel().onSelectionChanged.invoke(action);
            break;
         default:
            ((Number)p1).intValue();
            fragment.getViewModel().onSelectionChanged.invoke(action);
            break;
      }
      return Unit.INSTANCE;
   }
}
