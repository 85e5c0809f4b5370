/*
 * Stateless shared encoder that writes the content string of a ContentData value into a
 * DataEncoderContext under the field name content.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class ContentEncoder implements Encoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldName contentKey = FieldName.of("content");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // The value must be a ContentData and the sink a DataEncoderContext, or the casts throw
        // before anything is written.
        String content = ((ContentData) ((ContentWrapper) obj)).content;
        dataEncoderContext.add(contentKey, content);
    }
}
