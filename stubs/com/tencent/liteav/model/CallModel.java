package com.tencent.liteav.model;

import java.util.List;

/**
 * Stands in for the Tencent calling kit's call record: one step of a call as the chat shows it,
 * and the keys of the call data that {@link TRTCAVCallImpl} puts in its signalling invitations.
 * action: 1 invite, 2 cancel, 3 reject, 4 no response, 5 call end, 6 line busy, 7 accept.
 */
public class CallModel {
    public static final String SIGNALING_EXTRA_KEY_VERSION = "version";
    public static final String SIGNALING_EXTRA_KEY_CALL_TYPE = "call_type";
    public static final String SIGNALING_EXTRA_KEY_ROOM_ID = "room_id";
    public static final String SIGNALING_EXTRA_KEY_LINE_BUSY = "line_busy";
    public static final String SIGNALING_EXTRA_KEY_CALL_END = "call_end";
    public static final String SIGNALING_EXTRA_KEY_EXTRA_TYPE = "extra_type";
    public static final String SIGNALING_EXTRA_KEY_EXTRA = "extra";

    public int version;
    public String callId;
    public int roomId;
    public String groupId;
    public int action;
    public int callType;
    public List<String> invitedList;
    public String sender;
    public long timestamp;
    public int duration;
    public int extraType;
    public String extra;
    public int inviteMember;
}
