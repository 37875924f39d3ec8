// Stand-in for the Tencent LiteAV SDK's TXLiveConstants (not served by the registry): the event codes and keys the code reads.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final String NET_STATUS_NET_SPEED = "NET_SPEED";
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
