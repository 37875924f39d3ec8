/*
 * Formats bytes as upper-case hex, optionally with a dash between fixed-size groups of bytes.
 */
package media.mp4;

public class HexUtils {
    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] bytes) {
        return toHexGrouped(bytes, 0);
    }

    public static String toHexGrouped(byte[] bytes, int groupSize) {
        // Two chars per byte, plus one dash per group boundary: 5 bytes in groups of 2 need 10 + 2
        // = 12 chars, as in 0102-0304-05.
        char[] buf = new char[(bytes.length << 1) + (groupSize > 0 && bytes.length > 0 ? (bytes.length - 1) / groupSize : 0)];
        int pos = 0;
        for (int i = 0; i < bytes.length; i++) {
            // pos > 0 prevents a dash before the first byte; a groupSize of 0 or less means no
            // dashes at all.
            if (groupSize > 0 && i % groupSize == 0 && pos > 0) {
                buf[pos++] = '-';
            }
            buf[pos++] = HEX_DIGITS[(bytes[i] & 0xF0) >>> 4];
            buf[pos++] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(buf);
    }
}
