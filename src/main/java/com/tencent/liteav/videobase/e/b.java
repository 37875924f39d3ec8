/*
 * Holds one encoded video frame and works out its frame type from the NAL unit headers in its
 * bytes. d() finds each start code with a(int, byte[]). It reads the byte after that code with the
 * H.265 parser b(byte[], int) when c() reports H.265, and with the H.264 parser a(byte[], int)
 * otherwise. Parameter-set units keep the scan going, so a later IDR unit in the same buffer can
 * still mark the frame.
 */
package com.tencent.liteav.videobase.e;

import android.media.MediaCodec;

/**
 * 视频数据帧
 */
public class b {
    // 视频帧类型
    public c_2 b;
    // 视频编码类型
    public d c;
    // 视频帧数据
    public byte[] a;
    public long e;
    public long f;
    public long g = 0;
    public long h = 0;
    public long i = 0;
    public long j = 0;
    public int d_3;
    public MediaCodec.BufferInfo k = null;

    public boolean a() {
        return b != null && b.b();
    }

    public boolean b() {
        return c == d.H264_BASELINE_RPS
                || c == d.H264_MAIN_RPS
                || c == d.H264_HIGH_RPS;
    }

    public boolean c() {
        return c == d.H265;
    }

    /**
     * 设置视频帧的类型
     *
     */
    public void d() {
        // Parsing is skipped when there is no data or a known type is already set.
        if (a == null || ((b != null) && (b != c_2.UNKNOWN))) {
            return;
        }
        int offset = 0;
        c_2 tmpFrameType;
        do {
            offset = a(offset, a);
            // Zero means no further start code was found; an offset at the array end means a start
            // code with no header byte after it.
            if (offset == 0 || offset >= a.length) {
                break;
            }
            tmpFrameType = c_2.UNKNOWN;
            if (c()) {
                tmpFrameType = b(a, offset);
            } else if (!c()) {
                tmpFrameType = a(a, offset);
            }
            // The first unit found sets the type, and only an IDR unit may replace it later, so
            // SPS then PPS then IDR ends as IDR.
            if ((b == null) || (b == c_2.UNKNOWN) ||
                    (tmpFrameType == c_2.IDR)) {
                b = tmpFrameType;
            }
        } while (b == c_2.SPS || b == c_2.PPS
                || b == c_2.VPS);
    }

    /**
     * 解析H264编码的帧的类型，利用NAL Unit Type
     *
     */
    private c_2 a(byte[] videoFrame, int offset) {
        // For example, the header byte 0x65 masks to 5 and gives IDR.
        int code = videoFrame[offset] & 0x1F; // 0x1F = 0b11111
        switch (code) {
            case 5:
                return c_2.IDR;
            case 7:
                return c_2.SPS;
            case 8:
                return c_2.PPS;
            case 6:
                return c_2.SEI;
            default:
                return c_2.UNKNOWN;
        }

    }

    /**
     * 解析H265编码的帧的类型，利用NAL Unit Type
     *
     */
    private c_2 b(byte[] videoFrame, int offset) {
        // The type sits in bits 1 to 6: the byte 0x40 gives 32 (VPS) and 0x26 gives 19 (IDR).
        int code = (videoFrame[offset] & 0x7E) >> 1;  // 0x7E = 0b01111110
        switch (code) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return c_2.IDR;
            case 32:
                return c_2.VPS;
            case 33:
                return c_2.SPS;
            case 34:
                return c_2.PPS;
            case 39:
                return c_2.SEI;
            default:
                return c_2.UNKNOWN;
        }
    }

    /**
     * 查找NAL Unit的起始字符串
     *
     */
    private int a(int offset, byte[] bytes) {
        // Returns the index just past the first start code at or after offset, or 0 if none fits;
        // the four-byte form is checked before the three-byte one.
        while (offset + 3 < bytes.length) {
            // 00 00 00 01
            if (bytes[offset] == 0 && bytes[offset + 1] == 0 && bytes[offset + 2] == 0 && bytes[offset + 3] == 1) {
                return offset + 4;
                // 00 00 01
            } else if (bytes[offset] == 0 && bytes[offset + 1] == 0 && bytes[offset + 2] == 1) {
                return offset + 3;
            } else {
                offset++;
            }
        }
        return 0;
    }
}
