// Stand-in for the object encoder interface of the Firebase encoders SDK (not served here), which the
// crash-report encoders kept in the tree (src/main/java/app/cyvino/*Encoder.java) implement.
package app.encoding;

import java.io.IOException;

/** Writes the fields of one value (first argument) into an encoder context (second argument). */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
