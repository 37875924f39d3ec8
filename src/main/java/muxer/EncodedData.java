/*
 * Pairs an encoded sample's ByteBuffer with its MediaCodec.BufferInfo, storing both references as
 * passed in without copying.
 */
package muxer;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public class EncodedData {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public EncodedData(ByteBuffer data, MediaCodec.BufferInfo info) {
        this.data = data;
        this.info = info;
    }
}
