package com.tencent.liteav.trtcvideocalldemo.ui;

import android.content.Context;
import android.content.Intent;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import java.util.List;

/**
 * Stands in for the Tencent calling kit's demo video call screen: the demo audio screen placing a
 * video call (no camera or renderer here, so nothing is drawn).
 */
public class TRTCVideoCallActivity extends TRTCAudioCallActivity {

    public static void startCallSomeone(Context context, List<UserModel> models) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra("user_model", new IntentParams(models));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int callType() {
        return ITRTCAVCall.TYPE_VIDEO_CALL;
    }
}
