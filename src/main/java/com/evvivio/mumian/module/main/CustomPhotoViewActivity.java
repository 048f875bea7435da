/*
 * Full-screen viewer that shows a preview from the url extra and can replace it with the full
 * image from the originUrl extra. The full image is cached in the record download folder under the
 * MD5 of originUrl. loadBefore shows it at once if an earlier download left it there, and load
 * fetches it into that same place otherwise. Once the full image is shown, the button reads as
 * finished and loses its click listener. The photo view gets a fresh matrix and listeners that
 * ignore matrix changes and taps.
 */
package com.evvivio.mumian.module.main;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.component.photoview.OnMatrixChangedListener;
import com.tencent.qcloud.tim.uikit.component.photoview.OnPhotoTapListener;
import com.tencent.qcloud.tim.uikit.component.photoview.OnSingleFlingListener;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.evvivio.mumian.R;
import com.pellator.netlib.FHttp;
import com.pellator.netlib.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class CustomPhotoViewActivity extends Activity {

    private PhotoView mPhotoView;
    private Matrix mCurrentDisplayMatrix = null;
    private TextView mViewOriginalBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title request comes before setContentView, because the platform requires window
        // features to be set before content is added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);
        String url = getIntent().getStringExtra("url");
        String originUrl = getIntent().getStringExtra("originUrl");
        getIntent().getBooleanExtra("self_message", false);

        mCurrentDisplayMatrix = new Matrix();

        mPhotoView = (PhotoView) findViewById(R.id.photo_view);
        mPhotoView.setDisplayMatrix(mCurrentDisplayMatrix);
        mPhotoView.setOnMatrixChangeListener(new MatrixChangeListener());
        mPhotoView.setOnPhotoTapListener(new PhotoTapListener());
        mPhotoView.setOnSingleFlingListener(new SingleFlingListener());

        mViewOriginalBtn = (TextView) findViewById(R.id.view_original_btn);
        mViewOriginalBtn.setVisibility(View.VISIBLE);

        // Captures originUrl for the download; the listener is replaced with null once the full
        // image is on screen.
        mViewOriginalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(originUrl);
            }
        });
        loadBefore(url, originUrl);

        findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 判断图片是否存在,否则重新加载，
     */
    private void loadBefore(String url, String originUrl) {
        // The cache name is the MD5 of originUrl, the same name load uses for its download.
        String localPath = "";
        if (originUrl != null) {
            localPath = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(originUrl);
        }

        File file = new File(localPath);
        // With no cached full image, Glide loads the preview url and the button stays available
        // for fetching the original. Otherwise the cached file is shown directly and the button is
        // finalised.
        if (!file.exists()) {
            Glide.with(this)
                    .load(url)
                    .into(mPhotoView);
            mViewOriginalBtn.setVisibility(View.VISIBLE);
        } else {
            mViewOriginalBtn.setVisibility(View.VISIBLE);
            mPhotoView.setImageURI(FileUtil.getUriFromPath(file.getPath()));
            mViewOriginalBtn.setText("已完成");
            mViewOriginalBtn.setOnClickListener(null);
        }
    }

    //将原图地址下载并显示
    private void load(String originUrl) {
        // Only http and https addresses are fetched; a null or other originUrl leaves the view
        // unchanged.
        if (originUrl != null && (originUrl.startsWith("http:") || originUrl.startsWith("https:"))) {
            String localPath = TUIKitConstants.RECORD_DOWNLOAD_DIR + MD5Utils.getMD5String(originUrl);
            File file = new File(localPath);
            if (!file.exists()) {
                Log.d("Audio","开始下载");
                // The button is disabled during the download so repeated taps start no second
                // request. Both callbacks enable it again, so the user can retry after an error.
                mViewOriginalBtn.setEnabled(false);
                FHttp.get()
                        .url(originUrl)
                        .builder()
                        .asyn(new FileCallBack(TUIKitConstants.RECORD_DOWNLOAD_DIR, MD5Utils.getMD5String(originUrl)) {

                            @Override
                            public void onError(Call call, Exception e) {
                                mViewOriginalBtn.setEnabled(true);
                                Log.d("Audio", "onError() called with: call = [" + call + "], e = [" + e + "]");
                                Toast.makeText(CustomPhotoViewActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File file) {
                                mViewOriginalBtn.setEnabled(true);
                                Log.d("Audio", "onResponse() called with: file = [" + file.getAbsoluteFile() + "]");
                                mPhotoView.setImageURI(FileUtil.getUriFromPath(file.getPath()));
                                mViewOriginalBtn.setText("已完成");
                                mViewOriginalBtn.setOnClickListener(null);

                            }
                        });
            } else {
                mPhotoView.setImageURI(FileUtil.getUriFromPath(file.getPath()));
                mViewOriginalBtn.setText("已完成");
                mViewOriginalBtn.setOnClickListener(null);
            }
        }
    }

    private class MatrixChangeListener implements OnMatrixChangedListener {
        @Override
        public void onMatrixChanged(RectF rect) {

        }
    }

    private class PhotoTapListener implements OnPhotoTapListener {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {

        }
    }

    private class SingleFlingListener implements OnSingleFlingListener {

        /**
         * Returning true reports every single fling as handled.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }
    }

}
