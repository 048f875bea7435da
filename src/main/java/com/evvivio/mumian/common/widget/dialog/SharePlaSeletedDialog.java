/*
 * A bottom-sheet grid where the user picks a share target: in-app contacts, QQ, WeChat, QZone,
 * WeChat Moments or copying the link. allPlatForms holds the six items in a fixed order, and
 * platforms is the visible subset that the adapter renders. setSp, setExtra and setPlatform narrow
 * that subset. setSp stores the ShareSDK parameters and may build the JSON message for contact
 * sharing, and setExtra can supply that message instead. onItemClicked dispatches on the item's
 * tag to an activity, the clipboard or ShareSDK, then records an analytics event chosen by srcTag.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.ToastUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.bean.im.ShareLinkData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.main.share.ShareContactActivity;
import com.evvivio.mumian.module.main.share.ShareMemberActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePlaSeletedDialog extends Dialog implements ClickAdapter.OnItemClickedListener, View.OnClickListener {

    /**
     * Kept as a reference because Item has no equals override, so removing it from platforms needs
     * this same instance.
     */
    private Item mContactItem;
    private Context context;
    private ImageView mIvClose;
    private RecyclerView mRlv;
    private MyAdapter myAdapter;
    /**
     * The JSON message passed to the contact activities. It is set by setSp for pack-detail URLs
     * or by setExtra, and whichever runs last wins.
     */
    private String extra;
    Platform.ShareParams sp;
    /**
     * When this is 1, the contact item opens ShareMemberActivity instead of ShareContactActivity.
     * Only setExtra sets it, for FOLLOWUP_PLAN messages.
     */
    private int shareAct = 0;

    /**
     * The order matters: setSp treats the last entry as the copy-link item, and setPlatform maps
     * bit positions to these indices.
     */
    private List<Item> allPlatForms = new ArrayList<>();
    private List<Item> platforms = new ArrayList<>();
    /**
     * 分享来源，用于埋点
     */
    private int srcTag;

    public SharePlaSeletedDialog(Context context) {
        super(context, R.style.DialogBgTranDim);
        init(context);
    }

    public SharePlaSeletedDialog(Context context, int srcTag) {
        super(context, R.style.DialogBgTranDim);
        this.srcTag = srcTag;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mContactItem = new Item("联系人", R.drawable.icon_share_contact, "CONTACT");
        allPlatForms.add(mContactItem);
        allPlatForms.add(new Item("QQ好友", R.drawable.icon_share_qq, QQ.NAME));
        allPlatForms.add(new Item("微信好友", R.drawable.icon_share_wechat, Wechat.NAME));
        allPlatForms.add(new Item("QQ空间", R.drawable.icon_share_qqcircle, QZone.NAME));
        allPlatForms.add(new Item("朋友圈", R.drawable.icon_share_circle, WechatMoments.NAME));
        allPlatForms.add(new Item("复制链接", R.drawable.icon_share_link, "LINK"));

        // Every platform starts visible. Later setters remove items from this list while
        // allPlatForms stays intact.
        platforms.addAll(allPlatForms);

        setContentView(R.layout.dialog_share_platform);
        mRlv = (RecyclerView) findViewById(R.id.rlv);
        // Four columns, so the six items fill one row and two cells of a second row.
        mRlv.setLayoutManager(new GridLayoutManager(context, 4));
        mIvClose = (ImageView) findViewById(R.id.iv_close);

        mIvClose.setOnClickListener(this);

        myAdapter = new MyAdapter(getContext());
        myAdapter.setOnItemClickedListener(this);
        mRlv.setAdapter(myAdapter);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width together with bottom gravity makes the dialog sit as a bottom sheet.
        attributes.width = ScreenUtil.getScreenWidth(context);

        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    /**
     * sp must not be null, since getUrl is called on it at once. The copy-link and ShareSDK items
     * read sp when clicked, so this has to run before they are used.
     */
    public void setSp(Platform.ShareParams sp) {
        this.sp = sp;
        String url = sp.getUrl();
        String title = sp.getTitle();
        String text = sp.getText();
        String imageUrl = sp.getImageUrl();

        // 分享类型为 2 时不显示复制链接
        if (sp.getShareType() == 2) {
            // Removes the last item of allPlatForms, which is copy link. If that item is already
            // gone from platforms, nothing changes.
            platforms.remove(allPlatForms.get(allPlatForms.size() - 1));
        }

        // Only health-pack and service-pack detail URLs keep the contact item and get an IM
        // message. Any other URL, or a null one, hides the contact item. Inside, service pack is
        // checked first, so a URL containing both paths counts as a service pack and srcTag
        // becomes 3.
        if (url != null && (url.contains("/healthPack/detail?") || url.contains("/servicePack/detail?"))) {
            ShareLinkData shareLinkData = new ShareLinkData();
            shareLinkData.setImgUrl(imageUrl);
            shareLinkData.setTitle(title);
            shareLinkData.setText(text);
            shareLinkData.setUrl(url);

            CustomIMMsg customIMMsg = new CustomIMMsg();
            if (url.contains("/servicePack/detail?")) {
                srcTag = 3;
                customIMMsg.setType("SHARE_LINK_SERVICEPACK");
            } else {
                srcTag = 2;
                customIMMsg.setType("SHARE_LINK");
            }
            customIMMsg.setData(shareLinkData);

            Gson gs = new Gson();
            // This overwrites any extra set earlier by setExtra, and a later setExtra call
            // overwrites it in turn.
            extra = gs.toJson(customIMMsg);
            myAdapter.notifyDataSetChanged();

        } else {
            platforms.remove(mContactItem);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each srcTag value maps to its own event id. The item tag, such as QQ.NAME, CONTACT or LINK,
     * is the only parameter sent.
     */
    private void buriedPoint(String platform) {
        Map<String, Object> m = new HashMap<>();
        m.put("platform", platform);
        if (srcTag == 1) {
            EventUtil.onEvent(context, EventId.MEDICAL_METERIALS_SHARE, m);
        } else if (srcTag == 2) {
            EventUtil.onEvent(context, EventId.STUDIO_SETTING_HEALTH_SHARE, m);
        } else if (srcTag == 3) {
            EventUtil.onEvent(context, "studio_setting_service_share", m);
        } else if (srcTag == 4) {
            EventUtil.onEvent(context, "studio_member_invite_qr_code_s", m);
        } else if (srcTag == 5) {
            EventUtil.onEvent(context, "chat_follow_up_visit_share_s", m);
        }
    }

    /**
     * Empty input, or JSON that fastjson cannot turn into a CustomMessageInfo, leaves extra and
     * platforms unchanged.
     */
    public void setExtra(String extra) {
        if (TextUtils.isEmpty(extra)) return;
        CustomMessageInfo customMsg = null;
        try {
            customMsg = JSON.parseObject(extra, CustomMessageInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customMsg == null) {
            return;
        }
        String type = customMsg.getType();
        // Both branches store extra. Teaching-material and share-link messages keep the contact
        // item; every other type hides it.
        if ("PATIENT_TEACHING_MATERIALS".equals(type) ||
                "SHARE_LINK".equals(type)) {
            this.extra = extra;
            myAdapter.notifyDataSetChanged();
        } else {
            this.extra = extra;
            platforms.remove(mContactItem);
            myAdapter.notifyDataSetChanged();
        }

        // A FOLLOWUP_PLAN message has already hidden the contact item above. shareAct only has an
        // effect if a later setPlatform call brings that item back, and the contact click then
        // goes to ShareMemberActivity.
        if (customMsg.getType().equals("FOLLOWUP_PLAN")){
            srcTag = 5;
            shareAct = 1;
        }
    }

    /**
     * Bits are read from the most significant of six positions down: bit 5 is contacts and bit 0
     * is copy link. For example, 30 (binary 011110) shows QQ, WeChat, QZone and Moments.
     */
    public void setPlatform(int platform) {
        // 255 表示显示全部平台
        if (platform == 255) return;
        int size = allPlatForms.size();
        // The list is rebuilt from allPlatForms, so earlier removals by setSp or setExtra are
        // undone unless this runs first. The value 255 returns before this point and so keeps the
        // current list.
        platforms.clear();
        for (int i = 0; i < size; i++) {
            if ((platform >> ((size - 1) - i) & 1) == 1) {
                platforms.add(allPlatForms.get(i));
            }
        }
        myAdapter.notifyDataSetChanged();
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Dismissing first means every branch runs with the dialog already closed; the later
        // dismiss calls repeat it.
        dismiss();
        // position indexes the filtered platforms list that the adapter shows, not allPlatForms.
        final String tag = platforms.get(position).tag;
        if ("CONTACT".equals(tag)) {
            if (shareAct ==1){
                Intent intent = new Intent(getContext(), ShareMemberActivity.class);
                // Both contact activities get extra under the message key. It is null if neither
                // setSp nor setExtra produced one.
                intent.putExtra("message",extra);
                getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), ShareContactActivity.class);
                intent.putExtra("message", extra);
                getContext().startActivity(intent);
            }

            buriedPoint(tag);
        } else if ("LINK".equalsIgnoreCase(tag)) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", sp.getUrl());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showLongMsg(getContext(), "复制成功");
            dismiss();
            buriedPoint(tag);
        } else {
            // Without sp, picking a platform only closes the dialog.
            if (sp != null) {
                Platform platform = ShareSDK.getPlatform(tag);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // ShareSDK platforms record analytics only on completion. An error shows
                        // the throwable's message as a toast, and a cancel is only logged.
                        buriedPoint(tag);
                        dismiss();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.d("ShareSdk", "onError() called with: platform = [" + platform + "], i = [" + i + "], throwable = [" + throwable + "]");
                        ToastUtil.toastShortMessage(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.d("ShareSdk", "onCancel() called with: platform = [" + platform + "], i = [" + i + "]");
                    }
                });
                platform.share(sp);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon is the only view routed to this handler.
                dismiss();
        }
    }

    OnShareListener onShareListener;

    public interface OnShareListener {
        void onComplete(String platform);

        void onError(String platform, int pageIndex, String msg);

        void onCancel(String platform, int pageIndex);
    }

    /**
     * Reads the outer platforms list directly, so each change to that list has to be followed by
     * notifyDataSetChanged, as the setters do.
     */
    class MyAdapter extends ClickAdapter<MyAdapter.ViewHolder> {

        private Context context;
        private LayoutInflater inflater;

        public MyAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            view = inflater.inflate(R.layout.item_share_platform, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            Item item = platforms.get(position);
            holder.ivIcon.setImageResource(item.resId);
            holder.tvTitle.setText(item.title);
        }

        @Override
        public int getItemCount() {
            return platforms.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView ivIcon;
            TextView tvTitle;

            ViewHolder(View view) {
                super(view);
                this.view = view;
                ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * There is no equals override, so platforms.remove matches only the same instance. That is why
     * entries from allPlatForms and mContactItem are reused and never recreated.
     */
    class Item {
        String title;
        int resId;
        String tag;

        public Item(String title, int resId, String tag) {
            this.title = title;
            this.resId = resId;
            this.tag = tag;
        }
    }

}
