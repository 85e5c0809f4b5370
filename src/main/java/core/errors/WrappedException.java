/*
 * Declares an unchecked exception that wraps a cause with a message.
 */
package core.errors;

public final class WrappedException extends RuntimeException {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }
}
