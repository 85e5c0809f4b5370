/*
 * Turns a ZenvoTecListFragment into a one-argument Kotlin callback that asks the fragment's view
 * model to refresh. For every classId, invoke reads its argument as a number and passes
 * ZenvoTecRefreshAction.INSTANCE to the view model's actionHandler.
 */
package app.zenvotec;

import com.jallatro.zenvotec.ZenvoTecListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// Both variants send a refresh action to the view model.
public final class ZenvoTecListCallback implements Function1 {
   public final int classId;
   public final ZenvoTecListFragment fragment;

   /**
    * classId picks the switch branch; both branches do the same work, so any int gives the same
    * behaviour.
    */
   public ZenvoTecListCallback(ZenvoTecListFragment zenvoTecListFragment, int i) {
      this.classId = i;
      this.fragment = zenvoTecListFragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      ZenvoTecListFragment zenvoTecListFragment = this.fragment;
      switch (classId) {
         case 0:
            ((Number) obj).intValue();
            ZenvoTecRefreshAction action = ZenvoTecRefreshAction.INSTANCE;
            KProperty kPropertyArr = ZenvoTecListFragment.ADAPTER_PROPERTY;
            zenvoTecListFragment.getViewModel().actionHandler.invoke(action);
            // Unit is returned so Kotlin callers get the result a Unit-typed lambda would give.
            return Unit.INSTANCE;
         default:
            ((Number) obj).intValue();
            ZenvoTecRefreshAction action2 = ZenvoTecRefreshAction.INSTANCE;
            KProperty kPropertyArr2 = ZenvoTecListFragment.ADAPTER_PROPERTY;
            zenvoTecListFragment.getViewModel().actionHandler.invoke(action2);
            return Unit.INSTANCE;
      }
   }
}
