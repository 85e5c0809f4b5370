/*
 * Stateless shared encoder that writes a DiscountLoaded value as six fields, timestamp, type, app,
 * device, log and rollouts, in that order, into a DataEncoderContext.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldName timestampKey = FieldName.of("timestamp");
    public static final FieldName typeKey = FieldName.of("type");
    public static final FieldName appKey = FieldName.of("app");
    public static final FieldName deviceKey = FieldName.of("device");
    public static final FieldName logKey = FieldName.of("log");
    public static final FieldName rolloutsKey = FieldName.of("rollouts");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException unless the value is a DiscountLoaded; both casts come first,
        // so a wrong value writes nothing.
        DiscountLoaded discountLoaded = (DiscountLoaded) ((SessionWrapper) obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.addLong(timestampKey, discountLoaded.timestamp);
        dataEncoderContext.add(typeKey, discountLoaded.type);
        // Only timestamp is written as a long; type and the app, device, log and rollouts values
        // are passed whole to the general add, which decides how each one is encoded.
        dataEncoderContext.add(appKey, discountLoaded.app);
        dataEncoderContext.add(deviceKey, discountLoaded.device);
        dataEncoderContext.add(logKey, discountLoaded.log);
        dataEncoderContext.add(rolloutsKey, discountLoaded.rollouts);
    }
}
