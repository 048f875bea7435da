/*
 * Shows a web page about the chat's patient or studio member inside a bridge web view, and picks
 * the page from the arguments the host passes in. beforeInit copies the fragment arguments into
 * fields. initUI extends the user agent and loads the first page. reqeustUpdate reads a new bundle
 * and reloads. Activity results are passed on to the bridge API objects registered on the web
 * view, so a page that started an activity receives the outcome.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.config.BridgeApiManager;
import com.obvetor.bridge.widget.BridgeWebView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.module.UrlUtils;

import java.util.Map;

public class ChatPatientInfoFragment extends ChatActFragment {

    @BindView(R.id.web)
    BridgeWebView mWebView;
    private String mStudioId;
    private String mRoomId;
    private String mName;
    private boolean mIsGroup;
    private int mType;
    private int mStatus;
    private String mPatientId;
    private int mStudioType;
    private String mProcessId;


    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        Bundle bundle = getArguments();
        mRoomId = bundle.getString("chatId");
        mName = bundle.getString("title");
        mIsGroup = bundle.getBoolean("isGroup");
        mType = bundle.getInt("type", 0);
        mStudioId = bundle.getString("studioId");
        mStatus = bundle.getInt("status");
        mPatientId = bundle.getString("patientId");
        mStudioType = bundle.getInt("studioType");
        mProcessId = bundle.getString("processId");
    }

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        WebSettings webSettings = mWebView.getSettings();
        if (BridgeApiManager.getInstance().getUa() != null) {
            // The bridge suffix is appended to the default WebView agent rather than replacing it,
            // and only when the manager supplies one.
            webSettings.setUserAgentString(webSettings.getUserAgentString() + BridgeApiManager.getInstance().getUa());
        }
        // The page loads only after the settings change, so the first request already carries the
        // extended user agent.
        updateUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, Object> apiMap = mWebView.getApiObjMap();
        // Each registered object that is a BridgeApi gets the result; other objects in the map are
        // skipped.
        for (String key : apiMap.keySet()) {
            Object o = apiMap.get(key);
            if (o instanceof BridgeApi) {
                BridgeApi bridgeApi = (BridgeApi) o;
                bridgeApi.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void reqeustUpdate(Bundle bundle) {
        // For these six fields, a key missing from the new bundle keeps the current value.
        mRoomId = bundle.getString("chatId", mRoomId);
        mName = bundle.getString("title", mName);
        mIsGroup = bundle.getBoolean("isGroup", mIsGroup);
        mStudioId = bundle.getString("studioId", mStudioId);
        mType = bundle.getInt("type", mType);
        mStatus = bundle.getInt("status", mStatus);
        // These three have no fallback: a missing key resets patientId and processId to null and
        // studioType to 0.
        mPatientId = bundle.getString("patientId");
        mStudioType = bundle.getInt("studioType");
        mProcessId = bundle.getString("processId");
        updateUI();
    }

    private void updateUI() {
        String url = null;
        // Type 1 loads patient information and type 2 loads studio member information; any other
        // type leaves the view as it is.
        if (mType == 1) {
            // && binds tighter than ||, so a studio type of 2, 3 or 4 loads the page whatever the
            // status and ids are. Otherwise status must be neither 0 nor 2 and both ids non-empty.
            // Example: studioType 1, status 1, ids set loads; the same with status 2 loads
            // nothing.
            if (mStatus != 0 && mStatus != 2 && !TextUtils.isEmpty(mStudioId) && !TextUtils.isEmpty(mRoomId)
                    || (mStudioType == 2 || mStudioType == 3 || mStudioType == 4)) {
                EventUtil.onEvent(getActivity(), EventId.CHAT_PATIENT_INFO);
                // The analytics event above is recorded even when the view is not bound yet and
                // nothing loads.
                if (mWebView != null) {
                    url = UrlUtils.patientInformationByUserId(mPatientId, mStudioId);
                    mWebView.loadUrl(url);
                }
            }
        } else if (mType == 2) {
            if (!TextUtils.isEmpty(mStudioId) && !TextUtils.isEmpty(mRoomId)) {
                EventUtil.onEvent(getActivity(), EventId.CHAT_MEMBER_INFO);
                if (mWebView != null) {
                    url = UrlUtils.studioMemberInfo(mStudioId, mPatientId, false, false);
                    mWebView.loadUrl(url);
                }
            }
        }
    }


    @Override
    public int contentLayoutId() {
        return R.layout.fragment_chat_patient;
    }
}
