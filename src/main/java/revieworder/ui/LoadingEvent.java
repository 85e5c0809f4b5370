/*
 * Immutable ReviewResult carrying a loading flag, whose equality, hash and text depend only on
 * that flag.
 */
package revieworder.ui;

public final class LoadingEvent implements ReviewResult {
   public final boolean loading;

   public LoadingEvent(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object o) {
      // Same instance short-circuits before the type check.
      if (this == o) {
         return true;
      } else if (!(o instanceof LoadingEvent)) {
         return false;
      } else {
         boolean isLoading = this.loading;
         LoadingEvent other = (LoadingEvent)o;
         return isLoading == other.loading;
      }
   }

   @Override
   public final int hashCode() {
      // Equal objects have the same flag and so the same Boolean.hashCode.
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      // The label is Loading, not LoadingEvent, so its text matches LoadingUiState's.
      return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
   }
}
