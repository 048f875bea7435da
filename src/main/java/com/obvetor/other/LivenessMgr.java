/*
 * Starts the liveness-check screen with fixed action settings and a caller-supplied UI config,
 * then turns the Intent that screen returns into a LivenessData holder. openLiveness launches it
 * for a result under the caller's request code, and that returned Intent is what parseLiveness
 * reads.
 */
package com.obvetor.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.shumai.liveness.LivenessMainActivity;
import com.shumai.liveness.utils.UIConfig;
import com.obvetor.other.bean.LivenessData;

public class LivenessMgr {

    public static void openLiveness(Activity activity, int requestCode, UIConfig uiConfig) {
        Intent intent = new Intent(activity, LivenessMainActivity.class);
        //传递数据
        Bundle bundle = new Bundle();
        bundle.putString("actions", "1279");
        bundle.putString("actionsNum", "1");
        /*配置页面*/
        bundle.putSerializable("uiConfig", uiConfig);
        // All settings travel inside one Bundle under the "liveness" key, so the screen reads them
        // from that Bundle rather than from top-level extras.
        intent.putExtra("liveness", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 解析活体结果
     *
     * @param data intent
     */
    public static LivenessData parseLiveness(Intent data) {
        // A null Intent gives null instead of a LivenessData, and the JSON found under "data" is
        // only logged, never stored.
        if (data != null) {
            Bundle mBundle = data.getBundleExtra("result");
            String code = mBundle.getString("code");//状态码
            String msg = mBundle.getString("msg");//状态码解析的消息
            String passImgPath = mBundle.getString("passImgPath");//活体合成图片的地址
            String passFace = mBundle.getString("passFace");//活体的face图片

            String jsonStr = mBundle.getString("data");//返回的json数据
            if (null != jsonStr) {
                Log.d("LivenessMgr", jsonStr);
            }
            LivenessData liveness = new LivenessData();
            liveness.setCode(code);
            liveness.setMsg(msg);
            liveness.setPassImgPath(passImgPath);
            liveness.setPassFace(passFace);
            return liveness;
        }
        return null;
    }
}
