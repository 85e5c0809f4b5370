/*
 * Writes objects to an OutputStream in the protobuf wire format. Each field is a varint tag, the
 * @Protobuf field number shifted left by 3 and ORed with the wire type, followed by its payload.
 * encodeObject dispatches on the runtime type: strings, repeated collections, maps, doubles,
 * floats, integers, booleans, byte arrays, then registered encoders, enums and the fallback.
 * Nested messages are encoded twice: first into a LengthCountingStream to learn the length, then
 * into the real stream. The output field is swapped between the two streams for this. One
 * ProtoValueEncoderContext is reused for every value-encoder call.
 */
package proto.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import defaults.ComponentScope;
import encoders.DataEncoderContext;
import encoders.EncodingException;
import encoders.FieldName;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import util.StringUtils;

public final class ProtoObjectEncoder implements DataEncoderContext {
    public static final Charset UTF_8;
    public static final FieldName KEY_DESCRIPTOR;
    public static final FieldName VALUE_DESCRIPTOR;

    public static final ComponentScope DEFAULT_OBJECT_WRITER;

    /**
     * Both encoder maps are looked up by the exact runtime class, so a subclass of a registered
     * class is not matched.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ComponentScope fallbackEncoder;

    public final ProtoValueEncoderContext valueContext;

    /**
     * Not final because encodeNestedObject swaps it for a counting stream during the measuring
     * pass; every write must read this field rather than a cached stream.
     */
    public OutputStream output;

    static {
        UTF_8 = Charset.forName("UTF-8");
        // The key and value descriptors carry field numbers 1 and 2, the numbers protobuf uses for
        // the key and value of a map entry.
        HashMap keyAnnotations = StringUtils.mapOf(Protobuf.class, new ProtobufImpl(1));
        KEY_DESCRIPTOR = new FieldName("key", StringUtils.copyOf(keyAnnotations));

        HashMap valueAnnotations = StringUtils.mapOf(Protobuf.class, new ProtobufImpl(2));
        VALUE_DESCRIPTOR = new FieldName("value", StringUtils.copyOf(valueAnnotations));

        DEFAULT_OBJECT_WRITER = new ComponentScope(1);
    }

    public ProtoObjectEncoder(ByteArrayOutputStream output,
                       HashMap objectEncoders,
                       HashMap valueEncoders,
                       ComponentScope fallbackEncoder) {
        this.valueContext = new ProtoValueEncoderContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the field has no Protobuf annotation, and expects the stored
     * annotation to be a ProtobufImpl.
     */
    public static int  fieldNumber(final FieldName field){
        Protobuf protobuf = (Protobuf) field.annotations.get(Protobuf.class);
        if (protobuf != null) {
            ProtobufImpl protobufImpl = (ProtobufImpl) protobuf;
            return protobufImpl.value;
        }
        else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final DataEncoderContext encodeLong(final FieldName name, final long value) throws IOException {
        // Zero, the protobuf default, is left out entirely, tag included. Wire type 0 means
        // varint, so field 3 gets tag 3<<3 = 24.
        if(value != 0){
            int fieldNumber = fieldNumber(name);

            writeVarint32((fieldNumber << 3));
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public final DataEncoderContext encodeDouble(final FieldName name, final double value) throws IOException {
        this.encodeDouble(name, value, true);
        return this;
    }

    @Override
    public final DataEncoderContext encodeInt(final FieldName name, int value) throws IOException {
        this.encodeInt(name, value, true);
        return this;
    }

    @Override
    public final DataEncoderContext encodeBoolean(final FieldName name, final boolean value) throws IOException {
        // false maps to 0 and is therefore omitted, just like a zero int.
        this.encodeInt(name, value ? 1 : 0, true);
        return this;
    }


    public final void encodeDouble(FieldName name, double value, boolean skipDefault) throws IOException {
        if(skipDefault && value == 0.0){
            return;
        }
        else {
            int fieldNumber = fieldNumber(name);
            // Wire type 1 is fixed 64-bit, so field 2 gets tag 17, followed by the 8 bytes of the
            // double in little-endian order.
            writeVarint32((fieldNumber << 3) | 1);

            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer filled = buffer.putDouble(value);
            byte[] bytes = filled.array();
            this.output.write(bytes);
        }
    }

    public final void encodeInt(FieldName name, int value, boolean skipDefault) throws IOException {
        if(skipDefault && value == 0){
            return;
        }

        Protobuf protobuf = (Protobuf) name.annotations.get(Protobuf.class);
        if (protobuf != null) {
            ProtobufImpl protobufImpl = (ProtobufImpl) protobuf;
            writeVarint32((protobufImpl.value << 3));
            // A negative int takes five bytes here, because the unsigned shift empties the value
            // after its top bits are written.
            writeVarint32(value);
        }
        else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final DataEncoderContext encodeObject(FieldName name, Object value) throws IOException {
        this.encodeObject(name, value, true);
        return this;
    }

    public final void encodeObject(FieldName name, Object value, boolean skipDefault) throws IOException {
        // null writes nothing even when skipDefault is false, so nulls inside a collection are
        // skipped.
        if(value == null){
            return;
        }
        else if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            // Empty strings are dropped only when skipDefault is set; collection elements pass
            // false, so an empty string inside a list is still written.
            if (skipDefault && charSequence.length() == 0) {
                return;
            }

            int fieldNumber = fieldNumber(name);

            // Wire type 2 is length-delimited. The length is the UTF-8 byte count, not the char
            // count: "é" has length 1 but takes 2 bytes.
            writeVarint32((fieldNumber << 3) | 2);
            byte[] bytes = value.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
        }
        else if(value instanceof Collection){
            Collection collection = (Collection) value;

            Iterator iterator = collection.iterator();

            // Repeated field: every element is written under the same field name with skipDefault
            // false, so zeros keep their place. A nested collection is flattened into the same
            // field.
            while (iterator.hasNext()) {
                Object element = iterator.next();
                encodeObject(name, element, false);
            }
        }
        else if(value instanceof Map){
            Set entries = ((Map)value).entrySet();

            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIterator.next();
                // Each map entry is written as a nested key/value message.
                this.encodeNestedObject(DEFAULT_OBJECT_WRITER, name, entry, false);
            }
        }
        else if (value instanceof Double) {
            Double doubleValue = (Double)value;
            this.encodeDouble(name, doubleValue, skipDefault);
        }
        else if (value instanceof Float) {
            float floatValue = ((Float)value).floatValue();
            // Wire type 5 is fixed 32-bit: the tag is followed by 4 little-endian bytes.
            if (!skipDefault || floatValue != 0.0f) {
                int fieldNumber = fieldNumber(name);
                this.writeVarint32((fieldNumber << 3) | 5);
                ByteBuffer buffer = ByteBuffer.allocate(4);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                ByteBuffer filled = buffer.putFloat(floatValue);
                byte[] bytes = filled.array();
                this.output.write(bytes);
            }
        } else if (value instanceof Number) {
            // The remaining Number types are widened to long. A negative value such as -1 then
            // takes ten varint bytes.
            long longValue = ((Number)value).longValue();
            if(!skipDefault || longValue != 0L){
                Protobuf protobuf = (Protobuf) name.annotations.get(Protobuf.class);
                if (protobuf != null) {
                    ProtobufImpl protobufImpl = (ProtobufImpl) protobuf;
                    writeVarint32((protobufImpl.value << 3));
                    writeVarint64(longValue);
                }
                else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
        } else if (value instanceof Boolean) {
            this.encodeInt(name, ((Boolean)value).booleanValue() ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            if (skipDefault && bytes.length == 0) {
                return;
            } else {


                int fieldNumber = fieldNumber(name);
                writeVarint32((fieldNumber << 3) | 2);
                writeVarint32(bytes.length);
                this.output.write(bytes);
            }
        } else {
            // Order of precedence: an object encoder for the class wins over a value encoder,
            // which wins over enum handling, and only then is the fallback encoder used.
            Class<?> clazz = value.getClass();

            ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(clazz);

            if (encoder != null) {
                encodeNestedObject(encoder, name, value, skipDefault);
            } else {
                clazz = value.getClass();
                ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(clazz);

                if (valueEncoder != null) {
                    ProtoValueEncoderContext context = this.valueContext;
                    // The shared context is reset for each call, so its rule of one value per call
                    // starts fresh every time.
                    context.hasEncoded = false;
                    context.fieldDescriptor = name;
                    context.skipDefaults = skipDefault;
                    valueEncoder.encode(value, context);
                } else if (value instanceof ProtoEnum) {
                    int number = ((ProtoEnum)value).getNumber();
                    // Enums always pass true, so a zero number or ordinal is omitted even inside a
                    // list.
                    encodeInt(name, number, true);
                } else if (value instanceof Enum) {
                    int ordinal = ((Enum)value).ordinal();
                    encodeInt(name, ordinal, true);
                } else {
                    encodeNestedObject(fallbackEncoder, name, value, skipDefault);
                }
            }
        }
    }


    // Measures the encoded size first, then writes the tag, the length and the message itself.
    public final void encodeNestedObject(
            ObjectEncoder encoder,
            FieldName field,
            Object object,
            boolean skipDefault) throws IOException {

        LengthCountingStream stream = new LengthCountingStream();
        long length;

        try {
            stream.count = 0L;
            OutputStream previousOutput = output;
            // The encoder writes through output, so pointing it at the counting stream measures
            // the message without emitting it; finally restores the real stream even if encoding
            // throws.
            output = stream;

            try {
                encoder.encode(object, this);
            } finally {
                output = previousOutput;
            }

            length = stream.count;
        } catch (Throwable error) {
            try {
                stream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        stream.close();
        // The encoder runs a second time into the real stream, so it must write the same bytes on
        // both passes for the length prefix to match. An empty message is skipped only when
        // skipDefault is set.
        if (!skipDefault || length != 0L) {
            // Example: field 4 with wire type 2 gives (4<<3)|2 = 34.
            int tag = fieldNumber(field) << 3 | 2;
            this.writeVarint32(tag);
            this.writeVarint64(length);
            encoder.encode(object, this);
        }
    }

    public final void writeVarint32(int value) throws IOException {
        // Seven low bits go into each byte, with the high bit set on every byte but the last. 300
        // becomes 0xAC (44|128) and then 0x02.
        while ((value & -128) != 0) {
            output.write((value & 127) | 128);
            value >>>= 7;
        }

        output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while ((value & -128L ) != 0L) {
            // Only the low seven bits matter, so narrowing to int before masking keeps what is
            // needed.
            output.write((((int) value) & 127 | 128));
            value >>>= 7;
        }

        output.write(((int) value) & 127);
    }
}
