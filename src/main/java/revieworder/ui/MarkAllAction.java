/*
 * Immutable ReviewIntent carrying one flag, isMarked, with equality, hash and text based on that
 * flag only.
 */
package revieworder.ui;

public final class MarkAllAction implements ReviewIntent {
   public final boolean isMarked;

   public MarkAllAction(boolean isMarked) {
      this.isMarked = isMarked;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         // The same instance is equal without any further check.
         return true;
      } else if (!(o instanceof MarkAllAction)) {
         return false;
      } else {
         boolean marked = this.isMarked;
         MarkAllAction other = (MarkAllAction)o;
         return marked == other.isMarked;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal actions share the same flag and so the same hash.
      return Boolean.hashCode(this.isMarked);
   }

   @Override
   public final String toString() {
      // Text uses the label MarkAll rather than the class name.
      return kotlin.collections.a_2.u(new StringBuilder("MarkAll(isMarked="), this.isMarked, ")");
   }
}
