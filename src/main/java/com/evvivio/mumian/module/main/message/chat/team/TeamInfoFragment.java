/*
 * Shows a team's detail page in a bridged web view on the team chat screen. Arguments set its
 * starting values in beforeInit, and reqeustUpdate later overwrites them and reloads. initUI
 * either applies an update that came before the view was bound or loads the page from the
 * arguments. Activity results are forwarded to the web view's bridge objects.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.config.BridgeApiManager;
import com.obvetor.bridge.widget.BridgeWebView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.ChatActFragment;

import java.util.Map;
import java.util.Set;

public class TeamInfoFragment extends ChatActFragment {


    @BindView(R.id.web)
    BridgeWebView mWebView;
    private String mId;
    private String mName;
    private boolean mIsGroup;
    private String mStudioId;
    private int mType;
    private int mStatus;

    /** The team's details when the activity had them before initUI bound the web view. */
    private Bundle mEarlyUpdate;

    @Override
    public void beforeInit(Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        Bundle bundle = getArguments();
        mId = bundle.getString("chatId");
        mName = bundle.getString("title");
        mIsGroup = bundle.getBoolean("isGroup");
        mType = bundle.getInt("type", 0);
        mStudioId = bundle.getString("studioId");
        mStatus = bundle.getInt("status");
        bundle.getString("patientId");
    }

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);
        WebSettings webSettings = mWebView.getSettings();
        // The bridge's user-agent suffix, when set, is appended to the web view's default agent
        // rather than replacing it.
        if (BridgeApiManager.getInstance().getUa() != null) {
            webSettings.setUserAgentString(webSettings.getUserAgentString() + BridgeApiManager.getInstance().getUa());
        }
        if (mEarlyUpdate != null) {
            reqeustUpdate(mEarlyUpdate);
        } else {
            updateUI();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, Object> apiObjMap = mWebView.getApiObjMap();
        Set<String> strings = apiObjMap.keySet();
        // Each registered object that is a BridgeApi receives the result; other entries are
        // skipped.
        for (String key : strings) {
            Object api = apiObjMap.get(key);
            if (api instanceof BridgeApi) {
                ((BridgeApi) api).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_chat_patient;
    }

    @Override
    public void reqeustUpdate(Bundle bundle) {
        // Keys absent from the bundle keep their current values, so partial updates are allowed.
        // An update before initUI is kept for initUI to apply.
        mId = bundle.getString("chatId", mId);
        mName = bundle.getString("title", mName);
        mIsGroup = bundle.getBoolean("isGroup", mIsGroup);
        // The activity's bundle has no studioId or type key, so those keep their argument values,
        // while chatId, title, group flag and status are replaced.
        mStudioId = bundle.getString("studioId", mStudioId);
        mType = bundle.getInt("type", mType);
        mStatus = bundle.getInt("status", mStatus);
        mEarlyUpdate = mWebView == null ? bundle : null;
        if (mWebView != null) {
            updateUI();
        }
    }


    private void updateUI() {
        // Strips every TG from the chat id to get the team id, so TG42 becomes 42, then loads that
        // team's detail URL.
        String teamDetail = UrlUtils.teamDetail(mId.replace("TG", ""), true);
        mWebView.loadUrl(teamDetail);
    }
}
