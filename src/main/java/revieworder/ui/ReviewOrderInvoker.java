/*
 * Function1 that ignores the value it receives and asks the fragment's view model paging source to
 * handle ReviewOrderRefreshAction.INSTANCE, then returns Unit.
 */
package revieworder.ui;

import com.jallatro.revieworder.ReviewOrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ReviewOrderInvoker implements Function1 {
   public final ReviewOrderFragment fragment;
   /**
    * Chooses the switch branch, though both branches run identical steps.
    */
   public final int variant;

   public ReviewOrderInvoker(ReviewOrderFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ReviewOrderRefreshAction state = ReviewOrderRefreshAction.INSTANCE;
      ReviewOrderFragment target = this.fragment;
      // Variant 0 and every other value take the same path.
      switch (this.variant) {
      case 0: {
         ((Number)value).intValue();
         KProperty[] properties = ReviewOrderFragment.delegatedProperties;
         // Paging runs on the view model current at call time, not one captured when this function
         // was built.
         target.getViewModel().pagingSource.invoke(state);
         return Unit.INSTANCE;
      }
      default: {
         ((Number)value).intValue();
         KProperty[] properties = ReviewOrderFragment.delegatedProperties;
         target.getViewModel().pagingSource.invoke(state);
         return Unit.INSTANCE;
      }
      }
   }
}
