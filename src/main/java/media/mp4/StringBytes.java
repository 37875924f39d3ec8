/*
 * Converts between strings and UTF-8 bytes. A null string encodes to an empty array, but null
 * bytes decode to null.
 */
package media.mp4;

import java.nio.charset.StandardCharsets;

public class StringBytes {
    public static byte[] encode(String string) {
        return string == null ? new byte[0] : string.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
