/*
 * Adapts either a PrintStream or a PrintWriter to the PrintTarget interface. The integer kind,
 * fixed at construction, decides which cast print uses.
 */
package core.errors;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

import app.io.PrintTarget;

public final class PrintAppender extends PrintTarget {
   public final int kind;
   public final Object target;

   public PrintAppender(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   // Kind 0 wraps a PrintStream, any other kind a PrintWriter.
   @Override
   public final PrintTarget print(Serializable value) {
      // If the target's type does not match the kind, the cast fails with ClassCastException.
      switch (this.kind) {
         case 0:
            ((PrintStream)this.target).print(value);
            break;
         default:
            ((PrintWriter)this.target).print(value);
      }

      // Returning this lets print calls be chained.
      return this;
   }
}
