/*
 * Immutable UI state that says whether loading is in progress. The state collector sets it from
 * loading results, and value equality on the flag makes two states with the same flag compare
 * equal.
 */
package zaltaro.ui;

public final class Loading implements ZaltaRoState {
   public final boolean loading;

   public Loading(boolean loading) {
      super();
      this.loading = loading;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof Loading) {
            return this.loading == ((Loading)other).loading;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, which agrees with equals on the
      // flag.
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      return "Loading(loading=" + this.loading + ")";
   }
}
