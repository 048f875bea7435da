/*
 * Builds its layout in code, reads the callee ids from the IntentParams extra, places a call
 * through the shared call engine and shows its progress in one text view. It finishes on cancel,
 * timeout or call end, and onDestroy exits the call and unregisters the listener.
 */
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the Tencent calling kit's demo audio call screen (the app's test screen opens it):
 * a plain screen that calls the given users through {@link TRTCAVCallImpl} in a room numbered here,
 * shows how the call stands, and hangs up on its button or when the call ends.
 */
public class TRTCAudioCallActivity extends Activity {
    private static final String EXTRA_USERS = "user_model";

    private ITRTCAVCall call;
    private TextView status;

    public static void startCallSomeone(Context context, List<UserModel> models) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_USERS, new IntentParams(models));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected int callType() {
        return ITRTCAVCall.TYPE_AUDIO_CALL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        Button hangup = new Button(this);
        hangup.setText("挂断");
        hangup.setOnClickListener(v -> {
            call.hangup();
            finish();
        });
        root.addView(status);
        root.addView(hangup);
        setContentView(root);

        List<String> ids = new ArrayList<>();
        IntentParams params = (IntentParams) getIntent().getSerializableExtra(EXTRA_USERS);
        if (params != null && params.mUserModels != null) {
            for (UserModel m : params.mUserModels) {
                ids.add(m.userId);
            }
        }
        status.setText("呼叫中 " + ids);
        call = TRTCAVCallImpl.sharedInstance(this);
        call.addListener(listener);
        // The room number is random in 0 to Integer.MAX_VALUE minus one, and no string room id,
        // group id or extra is passed.
        call.groupCall(null, new Random().nextInt(Integer.MAX_VALUE), ids, callType(), null, 0, null);
    }

    @Override
    protected void onDestroy() {
        call.exit();
        call.removeListener(listener);
        super.onDestroy();
    }

    private final TRTCAVCallListener listener = new TRTCAVCallListener() {
        @Override
        public void onError(int code, String msg) {
            status.setText("错误 " + code + ": " + msg);
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, String callId,
                              int callType, int extraType, String extra) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
            status.setText("通话中 " + userId);
        }

        @Override
        public void onUserLeave(String userId) {
            status.setText(userId + " 已挂断");
        }

        @Override
        public void onReject(String userId) {
            status.setText(userId + " 拒绝接听");
        }

        @Override
        public void onNoResp(String userId) {
            status.setText(userId + " 无应答");
        }

        @Override
        public void onLineBusy(String userId) {
            status.setText(userId + " 忙线中");
        }

        @Override
        public void onCallingCancel() {
            finish();
        }

        @Override
        public void onCallingTimeout() {
            finish();
        }

        @Override
        public void onCallEnd() {
            finish();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }
    };
}
