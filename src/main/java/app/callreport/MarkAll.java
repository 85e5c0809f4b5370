/*
 * Immutable action carrying one flag, isMarked. Equality and hash use only that flag, so any two
 * MarkAll(true) instances are equal and both hash as Boolean.hashCode(true), which is 1231.
 */
package app.callreport;

public final class MarkAll implements NorneVelAction {
   public final boolean isMarked;

   public MarkAll(boolean isMarked) {
      this.isMarked = isMarked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkAll)) {
         return false;
      } else {
         MarkAll markAll = (MarkAll)other;
         return this.isMarked == markAll.isMarked;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isMarked);
   }

   @Override
   public final String toString() {
      return "MarkAll(isMarked=" + this.isMarked + ")";
   }
}
