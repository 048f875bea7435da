package com.shumai.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for the Shumai liveness check screen, which is not to be had here (a face-detection
 * engine and the camera). The check can't run on this device: the screen returns at once with
 * code "10" (the detection engine failed to start) in its "result" bundle, and no face picture.
 */
public class LivenessMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result = new Bundle();
        result.putString("code", "10");
        result.putString("msg", "liveness check is not available on this device");
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
