/*
 * Shows the privacy policy in a web view inside a dialog that neither the back key nor an outside
 * touch can cancel. initUI loads the policy URL from UrlUtils, and updateDialog sets the window
 * height to 80% of the screen. Both buttons report to one OnPrivacyListenr, with a flag that says
 * whether the user agreed. No code in this class dismisses the dialog; the listener receives it
 * and decides.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.widget.BridgeWebView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.module.UrlUtils;

public class PricyAgreeDialog extends BaseDialog implements View.OnClickListener {

    TextView tvTitle;
    BridgeWebView wb;
    Button btnUnagree;
    Button btnAgree;

    public PricyAgreeDialog(@NonNull Context context) {
        super(context);
    }

    public PricyAgreeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_pricy_agress);

        tvTitle = findViewById(R.id.tv_title);
        wb = findViewById(R.id.wb);
        btnUnagree = findViewById(R.id.btn_unagree);
        btnAgree = findViewById(R.id.btn_agree);


        btnAgree.setOnClickListener(this);
        btnUnagree.setOnClickListener(this);

        // With both cancel paths turned off, the listener set through setOnPrivacyListenr is the
        // only way this class offers to react to the user and close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WebSettings webViewSettings = wb.getSettings();
        webViewSettings.setUseWideViewPort(true);
        // This replaces the whole user agent string with a fixed value, so pages loaded here see
        // only that value.
        webViewSettings.setUserAgentString("T-UI");
        wb.setWebViewClient(new WebViewClient() {
            // Loading the request URL in the same view and returning true keeps every link inside
            // this web view instead of passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        wb.loadUrl(UrlUtils.popupPrivacyPolicy());

    }

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The height is 80% of the screen height, truncated to int. For example, 1920 px gives
        // 1536. The width is left as it is.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.8f);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share one handler and differ only in the flag passed: true for agree, false
        // for disagree. Without a listener, neither button does anything.
        switch (view.getId()) {
            case R.id.btn_agree:
                if (onPrivacyListenr != null) {
                    onPrivacyListenr.agree(this, true);
                }
                break;
            case R.id.btn_unagree:
                if (onPrivacyListenr != null) {
                    onPrivacyListenr.agree(this, false);
                }
                break;
        }
    }

    OnPrivacyListenr onPrivacyListenr;

    public void setOnPrivacyListenr(OnPrivacyListenr onPrivacyListenr) {
        this.onPrivacyListenr = onPrivacyListenr;
    }

    public interface OnPrivacyListenr {
        void agree(Dialog dialog, boolean isAgree);
    }
}
