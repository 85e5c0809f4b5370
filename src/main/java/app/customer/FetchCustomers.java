/*
 * Stateless singleton action that CustomerSelectionCallback2 sends to the view model. Any two
 * FetchCustomers instances are equal and share one constant hash, so a stray second instance still
 * matches INSTANCE.
 */
package app.customer;

public final class FetchCustomers implements CustomerSelectionAction {
   public static final FetchCustomers INSTANCE = new FetchCustomers();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FetchCustomers) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -539828153;
   }

   @Override
   public final String toString() {
      return "FetchCustomers";
   }
}
