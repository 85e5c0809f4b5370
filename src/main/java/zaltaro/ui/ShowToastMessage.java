/*
 * Event carrying one integer string-resource id, with value equality on that id.
 */
package zaltaro.ui;

public final class ShowToastMessage implements ZaltaRoEvent2 {
   public final int stringRes;

   public ShowToastMessage(int stringRes) {
      super();
      this.stringRes = stringRes;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof ShowToastMessage) {
            return this.stringRes == ((ShowToastMessage)other).stringRes;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The id itself serves as the hash, so events that are equal always hash alike.
      return this.stringRes;
   }

   @Override
   public final String toString() {
      return "ShowToastMessage(stringRes=" + this.stringRes + ")";
   }
}
