package app.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The wire encoding of the HTTP layer: RequestInterceptor sends every POST body through encode, and
 * ResponseInterceptor reads the envelope's data field through decode (Base64 of the UTF-8 text).
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** Null or empty data (a String endpoint may send none) decodes to an empty text. */
    public static String decode(String data) {
        if (data == null || data.trim().isEmpty()) {
            return "";
        }
        return new String(Base64.getDecoder().decode(data.trim()), StandardCharsets.UTF_8);
    }
}
