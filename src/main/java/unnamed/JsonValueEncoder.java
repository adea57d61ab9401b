/*
 * Firebase ValueEncoder that writes a value into a ValueEncoderContext through
 * JsonDataEncoderBuilder: mode 0 handles String values via b, and other modes handle Boolean
 * values via c.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {
    public final int mode;

    public JsonValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object obj, Object context) {
        switch (this.mode) {
            case 0:
                JsonDataEncoderBuilder.b((String) obj, (ValueEncoderContext) context);
                return;
            default:
                JsonDataEncoderBuilder.c((Boolean) obj, (ValueEncoderContext) context);
                return;
        }
    }
}
