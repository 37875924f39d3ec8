/*
 * Declares a sink that adds MediaFormat tracks and writes EncodedData by track index.
 */
package muxer;

import android.media.MediaFormat;

public interface OutputSink {
    int addTrack(MediaFormat format);

    void writeSampleData(int trackIndex, EncodedData data);
}
