/*
 * Stateless shared encoder that writes an OsData value as four fields, platform, version,
 * buildVersion and jailbroken, in that order, into a DataEncoderContext.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class OsInfoEncoder implements Encoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldName platformKey = FieldName.of("platform");
    public static final FieldName versionKey = FieldName.of("version");
    public static final FieldName buildVersionKey = FieldName.of("buildVersion");
    public static final FieldName jailbrokenKey = FieldName.of("jailbroken");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        OsData osData = (OsData) ((OsWrapper) obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // Each field uses the adder that matches its kind: platform as an int, jailbroken as a
        // boolean, and the two version strings through the general add.
        dataEncoderContext.addInt(platformKey, osData.platform);
        dataEncoderContext.add(versionKey, osData.version);
        dataEncoderContext.add(buildVersionKey, osData.buildVersion);
        dataEncoderContext.addBoolean(jailbrokenKey, osData.jailbroken);
    }
}
