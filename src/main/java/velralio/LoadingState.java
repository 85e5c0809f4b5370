/*
 * Immutable ZaltaRoEffect carrying one loading flag. It is compared by value, so two LoadingState
 * objects with the same flag count as equal.
 */
package velralio;

public final class LoadingState implements ZaltaRoEffect {
   public final boolean loading;

   public LoadingState(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LoadingState)) {
            return false;
         } else {
            LoadingState otherState = (LoadingState) other;
            return this.loading == otherState.loading;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals because
      // both look only at the flag.
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
   }
}
