/*
 * Immutable UI state carrying one loading flag. Two instances are equal exactly when their flags
 * match, and hashCode is Boolean.hashCode of the flag, so equal values hash alike.
 */
package app.zenvotec;

public final class LoadingEvent implements ZenvoTecState {
   public final boolean loading;

   public LoadingEvent(boolean loading) {
      this.loading = loading;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadingEvent)) {
         return false;
      } else {
         LoadingEvent that = (LoadingEvent)other;
         return this.loading == that.loading;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.loading);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as Loading(loading=true) or Loading(loading=false).
      builder.append("Loading(loading=");
      builder.append(this.loading);
      builder.append(")");
      return builder.toString();
   }
}
