/*
 * Defines an unchecked IllegalStateException subtype that takes a message and an optional cause,
 * and has a constant code of zero.
 */
package core.errors;

public final class InvalidStateException extends IllegalStateException {
   public static final int defaultCode;

   public InvalidStateException(String message) {
      super(message);
   }

   public InvalidStateException(String message, Throwable cause) {
      super(message, cause);
   }

   static {
      defaultCode = 0;
   }
}
