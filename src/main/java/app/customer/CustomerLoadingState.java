/*
 * Immutable customer-screen state holding whether a request is running, set by
 * CustomerSelectionCollector from ApiResult.Loading. Equality and hash use only the flag. Its
 * toString prints the same "Loading(...)" text as the call-report LoadingState, so log text alone
 * does not tell them apart.
 */
package app.customer;

public final class CustomerLoadingState implements CustomerUiError {
   public final boolean loading;

   public CustomerLoadingState(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerLoadingState)) {
         return false;
      } else {
         CustomerLoadingState state = (CustomerLoadingState)other;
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
