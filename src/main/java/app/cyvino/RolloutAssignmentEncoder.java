/*
 * Stateless shared encoder that writes one RolloutData value as rolloutVariant, parameterKey,
 * parameterValue and templateVersion, in that order, into a DataEncoderContext.
 */
package app.cyvino;

import java.io.IOException;

import app.encoding.DataEncoderContext;
import app.encoding.Encoder;
import app.encoding.FieldName;

public final class RolloutAssignmentEncoder implements Encoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldName rolloutVariantKey = FieldName.of("rolloutVariant");
    public static final FieldName parameterKeyKey = FieldName.of("parameterKey");
    public static final FieldName parameterValueKey = FieldName.of("parameterValue");
    public static final FieldName templateVersionKey = FieldName.of("templateVersion");

    @Override // app.encoding.Encoder
    public void encode(Object obj, Object obj2) throws IOException {
        // The value must be a RolloutData and the sink a DataEncoderContext, or the casts throw
        // before anything is written.
        RolloutData rolloutData = (RolloutData) ((RolloutWrapper) obj);
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(rolloutVariantKey, rolloutData.rolloutVariant);
        dataEncoderContext.add(parameterKeyKey, rolloutData.parameterKey);
        dataEncoderContext.add(parameterValueKey, rolloutData.parameterValue);
        // templateVersion is the only numeric field and is written with addLong; the other three
        // go through the general add.
        dataEncoderContext.addLong(templateVersionKey, rolloutData.templateVersion);
    }
}
