/*
 * Kotlin one-argument callback bound to a ZaltaRoFragment. When invoked, it sends the singleton
 * load event to the view model's navigation handler and returns Unit.
 */
package zaltaro.ui;

import com.jallatro.zaltaro.ZaltaRoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ZaltaRoFragmentCallback implements Function1 {
   public final int kind;
   public final ZaltaRoFragment fragment;

   public ZaltaRoFragmentCallback(ZaltaRoFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Every kind forwards the load event to the view model; the numeric argument is ignored.
   @Override
   public final Object invoke(Object value) {
      ZaltaRoLoadEvent event = ZaltaRoLoadEvent.INSTANCE;
      ZaltaRoFragment fragment = this.fragment;
      // Both branches do the same work, so the kind value never changes the outcome.
      switch (this.kind) {
         case 0: {
            ((Number)value).intValue();
            KProperty[] delegatedProperties = ZaltaRoFragment.properties;
            fragment.getViewModel().getNavigationHandler().invoke(event);
            return Unit.INSTANCE;
         }
         default: {
            ((Number)value).intValue();
            KProperty[] delegatedProperties = ZaltaRoFragment.properties;
            fragment.getViewModel().getNavigationHandler().invoke(event);
            return Unit.INSTANCE;
         }
      }
   }
}
