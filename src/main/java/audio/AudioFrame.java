/*
 * One captured chunk of PCM audio: the first size bytes of data, stamped in microseconds.
 */
package audio;

public class AudioFrame {
    public final byte[] data;
    public final int size;
    public final long timestampUs;

    public AudioFrame(byte[] data, int size, long timestampUs) {
        this.data = data;
        this.size = size;
        this.timestampUs = timestampUs;
    }
}
