/*
 * Writes the field types that BufferReader reads, mostly byte by byte in big-endian order.
 * Fixed-point values are truncated toward zero, and integer inputs are masked to their field
 * width.
 */
package media.mp4;

import java.nio.ByteBuffer;

public final class BufferWriter {
    public static void writeFixed230(ByteBuffer byteBuffer, double v) {
        // Truncates toward zero: 1.5 becomes 0x60000000 and is written as 60 00 00 00.
        int fixed230 = (int) (v * (1 << 30));
        // The shift sign-extends, but the byte cast keeps only the low 8 bits, so negative values
        // still write their two's-complement bytes.
        byteBuffer.put((byte) ((fixed230 & ~0x00ffffff) >> (24)));
        byteBuffer.put((byte) ((fixed230 & 0x00ff0000) >> (16)));
        byteBuffer.put((byte) ((fixed230 & 0x0000ff00) >> (8)));
        byteBuffer.put((byte) ((fixed230 & 0x000000ff)));
    }

    public static void writeFixed1616(ByteBuffer byteBuffer, double v) {
        int fixed1616 = (int) (v * 65536);
        byteBuffer.put((byte) ((fixed1616 & ~0x00ffffff) >> (24)));
        byteBuffer.put((byte) ((fixed1616 & 0x00ff0000) >> (16)));
        byteBuffer.put((byte) ((fixed1616 & 0x0000ff00) >> (8)));
        byteBuffer.put((byte) ((fixed1616 & 0x000000ff)));
    }

    public static void writeFixed88(ByteBuffer byteBuffer, double v) {
        short fixed88 = (short) (v * 256);
        byteBuffer.put((byte) ((fixed88 & 0xff00) >> (8)));
        byteBuffer.put((byte) ((fixed88 & 0x00ff)));
    }

    public static void writeLanguage(ByteBuffer byteBuffer, String language) {
        // The length check counts bytes in the default charset, so a character that encodes to
        // several bytes counts more than once.
        if (language.getBytes().length != 3) {
            throw new IllegalArgumentException("\"" + language + "\" language string isn't exactly 3 characters long!");
        }
        int result = 0;
        for (int i = 0; i < 3; i++) {
            // Inverse of readLanguage: "eng" packs 5, 14 and 7 into 0x15C7.
            result += (language.getBytes()[i] - 0x60) << ((2 - i) * 5);
        }
        writeUInt16(byteBuffer, result);
    }

    public static void writeUInt16(ByteBuffer byteBuffer, int i) {
        // Only the low 16 bits are kept, so 0x12345 writes 23 45.
        int ch1 = (i & 0xffff);
        writeUInt8(byteBuffer, (ch1) >> 8);
        writeUInt8(byteBuffer, (ch1) & 0xff);
    }

    public static void writeUInt24(ByteBuffer byteBuffer, int i) {
        // 0x123456 writes 12 34 56: writeUInt16 takes the upper 16 bits and writeUInt8 masks the
        // low byte.
        int ch1 = (i & 0xffffff);
        writeUInt16(byteBuffer, ch1 >> 8);
        writeUInt8(byteBuffer, (ch1));
    }

    public static void writeUInt32(ByteBuffer byteBuffer, long i) {
        // The cast keeps the low 32 bits, and putInt uses the buffer's byte order, so 4294967295
        // is written as the int -1.
        byteBuffer.putInt((int) i);
    }

    public static void writeUInt64(ByteBuffer byteBuffer, long i) {
        byteBuffer.putLong(i);
    }

    public static void writeUInt8(ByteBuffer byteBuffer, int v) {
        byteBuffer.put((byte) (v & 0xff));
    }

    /**
     * Writes a zero terminated string.
     *
     * @param bb     destination
     * @param string string to write
     */
    public static void writeString(ByteBuffer bb, String string) {
        bb.put(StringBytes.encode(string));
        writeUInt8(bb, 0);
    }


}
