/*
 * Guards for JSON element serializers. Each method throws IllegalStateException naming the class
 * it got when the decoder or encoder doesn't belong to the Json format, because those serializers
 * need the Json-specific JsonDecoder and JsonEncoder interfaces.
 */
package com.ixvonix.lib;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Checks that a JSON element serializer is used with the Json format only.
 */
public final class JsonSerializers {
    private JsonSerializers() {
    }

    public static void verifyDecoder(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
    }

    public static void verifyEncoder(Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
    }
}
