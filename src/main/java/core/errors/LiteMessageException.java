package core.errors;

public class LiteMessageException extends RuntimeException {
   public final int code;

   public LiteMessageException(int code, String message, Throwable cause) {
      // Throwable's constructor calls fillInStackTrace before the code is set, which then skips the
      // trace; it is called again once the code is set.
      super(message, cause);
      this.code = code;
      fillInStackTrace();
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
      super(message);
      this.code = code;
      fillInStackTrace();
   }

   /**
    * With no arguments the code is 2, so a stack trace is captured.
    */
   public LiteMessageException() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
      this.code = 2;
      fillInStackTrace();
   }

   public LiteMessageException(Throwable cause) {
      // Wrapping a cause uses code 10.
      super(cause);
      this.code = 10;
      fillInStackTrace();
   }
}
