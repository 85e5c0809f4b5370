package core.errors;

public class LiteMessageException extends RuntimeException {
   public final int code;

   public LiteMessageException(int code, String message, Throwable cause) {
      // The code is assigned before the superclass constructor runs, because Throwable's
      // constructor calls fillInStackTrace, which reads the code.
      this.code = code;
      super(message, cause);
   }

   // Kind 0 skips capturing a stack trace.
   @Override
   public Throwable fillInStackTrace() {
      synchronized(this) {
         if (this.code != 0) {
            return super.fillInStackTrace();
         }
      }

      return this;
   }

   public LiteMessageException(String message, int code) {
      this.code = code;
      super(message);
   }

   /**
    * With no arguments the code is 2, so a stack trace is captured.
    */
   public LiteMessageException() {
      this.code = 2;
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }

   public LiteMessageException(Throwable cause) {
      // Wrapping a cause uses code 10.
      this.code = 10;
      super(cause);
   }
}
