/*
 * Stateless action asking for the submit toast. Every ShowToast equals every other one, and all
 * share one hash taken from the message resource id, so equal instances always hash alike.
 */
package app.callreport;

// R.string.call_report_submitted_message is the string resource id of the toast message
public final class ShowToast implements AlriZaAction {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowToast)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(R.string.call_report_submitted_message);
   }

   @Override
   public final String toString() {
      return "ShowToast(message=2131952789)";
   }
}
