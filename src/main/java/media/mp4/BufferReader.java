/*
 * Reads MP4-style field types from a ByteBuffer's current position and moves the position past the
 * bytes consumed. Most fields are assembled big-endian by hand, while readUInt32 and readUInt64
 * use the buffer's own byte order. Fixed-point values come back as double or float, and unsigned
 * integers are widened to a larger signed type.
 */
package media.mp4;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class BufferReader {
    public static String readFourCc(ByteBuffer byteBuffer) {
        byte[] fourCc = new byte[4];
        byteBuffer.get(fourCc);
        try {
            // ISO-8859-1 maps each byte to one char, so any four bytes give a four-character code.
            return new String(fourCc, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static double readFixed230(ByteBuffer byteBuffer) {
        byte[] fixed230 = new byte[4];
        byteBuffer.get(fixed230);
        int sl = 0;
        // The top byte keeps its sign, so the value is signed; dividing by 2^30 leaves 2 integer
        // bits and 30 fraction bits, so 0x40000000 reads as 1.0.
        sl |= fixed230[0] << 24 & ~0x00ffffff;
        sl |= fixed230[1] << 16 & 0x00ff0000;
        sl |= fixed230[2] << 8 & 0x0000ff00;
        sl |= fixed230[3] & 0x000000ff;
        return sl / (double) (1 << 30);
    }

    public static double readFixed1616(ByteBuffer byteBuffer) {
        byte[] fixed1616 = new byte[4];
        byteBuffer.get(fixed1616);
        int sl = 0;
        sl |= fixed1616[0] << 24 & ~0x00ffffff;
        sl |= fixed1616[1] << 16 & 0x00ff0000;
        sl |= fixed1616[2] << 8 & 0x0000ff00;
        sl |= fixed1616[3] & 0x000000ff;
        // Signed 16.16: 0x00018000 reads as 1.5.
        return sl / 65536d;
    }

    public static float readFixed88(ByteBuffer byteBuffer) {
        byte[] fixed88 = new byte[2];
        byteBuffer.get(fixed88);
        // Signed 8.8: 0x0180 reads as 384/256 = 1.5, and 0xFF00 narrows to -256 in the short and
        // reads as -1.0.
        short sl = 0;
        sl |= (fixed88[0] << 8 & 0xff00);
        sl |= (fixed88[1] & 0x00ff);
        return sl / 256f;
    }

    public static String readLanguage(ByteBuffer byteBuffer) {
        int uInt16 = readUInt16(byteBuffer);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Three 5-bit letters are packed high to low, each offset by 0x60: 0x15C7 splits into
            // 5, 14 and 7, which give "eng".
            int c = (uInt16 >> ((2 - i) * 5)) & 0x1f;
            result.append((char) (c + 0x60));
        }
        return result.toString();
    }

    public static String readString(ByteBuffer byteBuffer, int length) {
        byte[] buffer = new byte[length];
        byteBuffer.get(buffer);
        return StringBytes.decode(buffer);
    }

    public static int readUInt16(ByteBuffer byteBuffer) {
        int uint = 0;
        uint += (toUnsigned(byteBuffer.get()) << 8);
        uint += toUnsigned(byteBuffer.get());

        return uint;
    }

    public static int readUInt24(ByteBuffer byteBuffer) {
        int uint = 0;
        uint += (readUInt16(byteBuffer) << 8);
        uint += (toUnsigned(byteBuffer.get()));
        return uint;
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        // A negative int is shifted up by 2^32, so 0xFFFFFFFF becomes 4294967295.
        long l = byteBuffer.getInt();
        if (l < 0) {
            l += 1L << 32;
        }
        return l;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        long ul = 0l;
        ul += (readUInt32(byteBuffer) << 32);
        // A high word of 2^31 or more makes the shifted value negative, and that case throws
        // instead of returning a value.
        if (ul < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        ul += readUInt32(byteBuffer);
        return ul;
    }

    public static int readUInt8(ByteBuffer bb) {
        return toUnsigned(bb.get());
    }

    public static int toUnsigned(byte b) {
        int i = b;
        // Adding 256 to a negative byte gives its unsigned value, so -1 becomes 255.
        if (i < 0) {
            i += (1 << 8);
        }
        return i;
    }

}
