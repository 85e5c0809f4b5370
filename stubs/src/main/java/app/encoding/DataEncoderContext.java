// Stand-in for the object encoder context of the Firebase encoders SDK (not served here): what the
// app/cyvino encoders write their fields into.
package app.encoding;

import java.io.IOException;

/** Receives the fields of the value being encoded. */
public interface DataEncoderContext {
    DataEncoderContext add(FieldName field, Object value) throws IOException;

    DataEncoderContext addInt(FieldName field, int value) throws IOException;

    DataEncoderContext addLong(FieldName field, long value) throws IOException;

    DataEncoderContext addBoolean(FieldName field, boolean value) throws IOException;
}
