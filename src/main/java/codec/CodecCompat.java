/*
 * Gets a codec's output buffer at an index by calling MediaCodec.getOutputBuffer directly.
 */
package codec;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public class CodecCompat {
    public static ByteBuffer getOutputBuffer(MediaCodec codec, int index) {
        return codec.getOutputBuffer(index);
    }
}
