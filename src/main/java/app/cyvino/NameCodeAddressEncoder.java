/*
 * Stateless shared encoder that writes an AppInfo value as three fields, name, code and address,
 * in that order, into a DataEncoderContext.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class NameCodeAddressEncoder implements Encoder {
    public static final NameCodeAddressEncoder INSTANCE = new NameCodeAddressEncoder();
    public static final FieldName nameKey = FieldName.of("name");
    public static final FieldName codeKey = FieldName.of("code");
    public static final FieldName addressKey = FieldName.of("address");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        AppInfo appInfo = (AppInfo) ((ReportWrapper) obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(nameKey, appInfo.name);
        dataEncoderContext.add(codeKey, appInfo.code);
        // Only address goes through addLong and is written as a long number; name and code go
        // through the general add.
        dataEncoderContext.addLong(addressKey, appInfo.address);
    }
}
