/*
 * Handed to a ValueEncoder so it can write exactly one string or boolean into the field the owning
 * ProtoObjectEncoder prepared. Before each use the encoder sets fieldDescriptor and skipDefaults
 * and clears hasEncoded. A second write within one use throws EncodingException.
 */
package proto.encoding;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldName;
import encoders.ValueEncoderContext;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final ProtoObjectEncoder encoder;
    public boolean hasEncoded = false;
    public FieldName fieldDescriptor;
    public boolean skipDefaults = false;

    public ProtoValueEncoderContext(ProtoObjectEncoder protoObjectEncoder) {
        this.encoder = protoObjectEncoder;
    }

    @Override
    public final ValueEncoderContext encodeString(final String value) throws IOException {
        if (!this.hasEncoded) {
            this.hasEncoded = true;
            FieldName fieldDescriptor = this.fieldDescriptor;
            boolean skipDefaults = this.skipDefaults;
            // Strings go through encodeObject's CharSequence branch, so an empty one is dropped
            // when skipDefaults is set.
            encoder.encodeObject(fieldDescriptor, value, skipDefaults);
            return this;
        } else {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }

    @Override
    public final ValueEncoderContext encodeBoolean(final boolean value) throws IOException {
        if (!this.hasEncoded) {
            this.hasEncoded = true;
            FieldName fieldDescriptor = this.fieldDescriptor;
            boolean skipDefaults = this.skipDefaults;
            // Booleans are written as varint 1 or 0, so false disappears when skipDefaults is set.
            encoder.encodeInt(fieldDescriptor, value ? 1 : 0, skipDefaults);
            return this;
        } else {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
    }
}
