/*
 * Immutable UI state holding one loading flag, set by both call-report collectors from
 * ApiResult.Loading. Equality and hash use only the flag, so two LoadingState(true) values compare
 * equal.
 */
package app.callreport;

public final class LoadingState implements ApiMapper {
   public final boolean loading;

   public LoadingState(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState state = (LoadingState)other;
         return this.loading == state.loading;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      return "Loading(loading=" + this.loading + ")";
   }
}
