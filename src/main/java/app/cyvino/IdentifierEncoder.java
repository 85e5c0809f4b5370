/*
 * Stateless shared encoder that writes the identifier string of a CustomerRepository2 value into a
 * DataEncoderContext under the field name identifier.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class IdentifierEncoder implements Encoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldName identifierKey = FieldName.of("identifier");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // Both casts throw ClassCastException unless the value is a CustomerRepository2 and the
        // sink a DataEncoderContext.
        String identifier = ((CustomerRepository2) ((IdentifierWrapper) obj)).identifier;
        dataEncoderContext.add(identifierKey, identifier);
    }
}
