/*
 * Shows a studio's invitation card as a dialog with two swipeable pages, one with a QR code and
 * one with a phone-number pad, switched by either the tab bar or a swipe. setStudio must be called
 * once the views from initUI exist, because it calls setQrCodeType, which reads the studio and
 * writes into those views. qrCodeType is shared state: 0 is the patient invite and any other value
 * is the member invite. It picks which QR URL is saved on long press, which share sheet the share
 * buttons open, and which texts are shown. Edits to the welcome text and phone invitations go to
 * the server through AppService, and the UI changes only after a successful reply.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.h5.ContentUtil;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.FileUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.PhoneInputBox;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

/**
 * The dialog is its own listener for tab changes, phone-pad completion, the close button and the
 * QR long press. Welcome editing and sharing use the inner listener classes.
 */
public class StudioCardDialog extends BaseDialog implements FtTabLayout.OnSelectedChangeListener, PhoneInputBox.OnNumClickListenr, View.OnClickListener, View.OnLongClickListener {
    /**
     * saveQrCode and ShareOnClickListener test only for 0 and send every other value down the
     * member branch. setQrCodeType changes the UI only for 0 and 1.
     */
    int qrCodeType;
    /**
     * page1 and page2 are inflated once in initUI. The adapter adds and removes these same two
     * view objects instead of creating new pages.
     */
    private View page1;
    private View page2;
    CtrlViewPager mVpFragment;
    FtTabLayout mLayoutTab;
    ImageView mIvClose;
    View mLayoutWelcome, mLayoutWelcome2, mTvTip;
    TextView mWelcomeValue, mTvSetting, mTvToget;
    ImageView mIvQrcode;
    TextView mTvHint,mTvSetting2,mTvToget2, mTvLongClick;
    LinearLayout mLayoutLongClick;
    Button mBtnShare,mBtnShare2;

    PhoneInputBox mPibNum;
    TextView mWelcomeValue2;
    /**
     * Copied from studio in setStudio. It is used by both network requests and is inserted into
     * the member share link.
     */
    String studioId;
    /**
     * Stays null unless the dialog was built with a FragmentActivity, and then a long press saves
     * the QR without asking for permission.
     */
    private RxPermissions rxPermissions;
    Studio studio;

    public StudioCardDialog(Context context) {
        super(context);
        init(context);
    }

    public StudioCardDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Runs after the BaseDialog constructor in both constructors, so the permission helper is
     * ready before any long press.
     */
    private void init(Context context){
        if (context instanceof FragmentActivity) {
            rxPermissions = new RxPermissions((FragmentActivity) context);
        }
    }

    @Override
    protected void updateDialog() {
        super.updateDialog();
        // Height is the smaller of 82% of screen height and 596dp. On a 2000px-tall screen 82%
        // gives 1640px, and if 596dp converts to 1788px, then 1640 is used.
        getWindow().getAttributes().height = (int) Math.min(ScreenUtil.getScreenHeight(getContext()) * 0.82F, ScreenUtil.dp2px(getContext(), 596));
    }

    /**
     * Reads mVpFragment and mLayoutTab, so it needs initUI to have run. Single mode locks swiping,
     * hides the tabs, and caps the height at 560dp instead of 596dp.
     */
    public void setSinglePage(boolean isSingle) {
        mVpFragment.setCanScroll(!isSingle);
        mLayoutTab.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        if (isSingle) {
            getWindow().getAttributes().height = (int) Math.min(ScreenUtil.getScreenHeight(getContext()) * 0.82F, ScreenUtil.dp2px(getContext(), 560));
        } else {
            getWindow().getAttributes().height = (int) Math.min(ScreenUtil.getScreenHeight(getContext()) * 0.82F, ScreenUtil.dp2px(getContext(), 596));
        }
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_studio_namecard);
        mVpFragment = findViewById(R.id.viewpager);
        mLayoutTab = findViewById(R.id.layout_tab);
        mIvClose = findViewById(R.id.iv_close);
        mVpFragment.setAdapter(new DialogFragmeAdapter());
        mVpFragment.addOnPageChangeListener(new DialogPageChangeListenr());
        mLayoutTab.setOnSelectedChangeListener(this);
        // Starts the tab bar on index 0, which matches the pager's first page.
        mLayoutTab.setCurrentIndex(0);
        mIvClose.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null root, so each page has no parent until the adapter adds it to the
        // pager.
        page1 = inflater.inflate(R.layout.page_wechat_scan, null, false);
        page2 = inflater.inflate(R.layout.page_phone_input, null, false);

        mLayoutWelcome = page1.findViewById(R.id.layout_welcome);
        mWelcomeValue = page1.findViewById(R.id.tv_welcome_value);
        mTvTip = page1.findViewById(R.id.tv_tip);
        mIvQrcode = page1.findViewById(R.id.iv_qrcode);
        mTvHint = page1.findViewById(R.id.tv_hint);
        mLayoutLongClick = page1.findViewById(R.id.layout_long_click);
        mTvSetting = page1.findViewById(R.id.tv_setting);
        mTvToget = page1.findViewById(R.id.tv_toget);
        mBtnShare = page1.findViewById(R.id.btn_share);
        mTvLongClick = page1.findViewById(R.id.tv_long_click);


        // page2 reuses page1's view IDs, so these lookups must go through page2 and not the
        // dialog's own findViewById, which would not reach pages detached from the pager.
        mWelcomeValue2= page2.findViewById(R.id.tv_welcome_value);
        mLayoutWelcome2= page2.findViewById(R.id.layout_welcome);
        mPibNum = page2.findViewById(R.id.pib_num);
        mTvSetting2 = page2.findViewById(R.id.tv_setting);
        mTvToget2 = page2.findViewById(R.id.tv_toget);
        mBtnShare2 = page2.findViewById(R.id.btn_share);



        mPibNum.setOnNumClickListenr(this);
        mIvQrcode.setOnLongClickListener(this);
        // Both "setting" labels open the same welcome editor, whichever page they are on.
        mTvSetting.setOnClickListener(new WelcomeOnclickListener(0));
        mTvSetting2.setOnClickListener(new WelcomeOnclickListener(1));
        mTvToget.setOnClickListener(this);
        mTvToget2.setOnClickListener(this);
        // Both share buttons pick their action from qrCodeType at click time, not from the page
        // they sit on.
        mBtnShare.setOnClickListener(new ShareOnClickListener(0));
        mBtnShare2.setOnClickListener(new ShareOnClickListener(1));
    }


    @Override
    public boolean onSelectedChange(View v, int index) {
        mVpFragment.setCurrentItem(index, false);
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            StudioCardDialog.this.dismiss();
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // requestEach emits one result for the permission. If granted, the QR is saved. If denied
        // with no rationale to show, which means it was permanently refused, a permission dialog
        // explains it. Any other denial does nothing. Returning true consumes the long press, so
        // no click follows it.
        if(v.getId()==R.id.iv_qrcode){
            if(rxPermissions !=null){
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        saveQrCode();
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            PremissionDialog p = new PremissionDialog(getContext());
                            p.show(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                });
            }else{
                saveQrCode();
            }
        }
        return true;
    }
    /**
     * Reads studio without a null check, so setStudio must have been called. Type 0 takes getQrUrl
     * with a "_patient" file prefix, and any other type takes getInviteQrUrl with "_assistant".
     */
    private void saveQrCode(){
        String qrUrl;
        String qrUrlName;
        String inviteUrl = studio.getQrUrl();
        String inviteUrl2 = studio.getInviteQrUrl();

        if (this.qrCodeType == 0) {
            qrUrl = inviteUrl;
            qrUrlName = studio.getName() + "_patient";
        } else {
            qrUrl = inviteUrl2;
            qrUrlName = studio.getName() + "_assistant";
        }
        // Glide's get() blocks until the file is downloaded, so it runs inside this observable on
        // the threads NetScheduler sets. An empty URL emits nothing; a failed download emits an
        // error, which shows a failure toast.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Throwable {
                if (!TextUtils.isEmpty(qrUrl)) {
                    try {
                        File target = Glide.with(getContext())
                                .load(qrUrl)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                        emitter.onNext(target);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                }
            }
        }).compose(NetScheduler.switchSchedulers()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File src) throws Throwable {
                // Saves under Pictures/mumian on external storage and creates the folder on first
                // use.
                File dirFile = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "mumian");
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // The name is the MD5 of Glide's cached file name plus a random double in [0,
                // 100). For example, "<md5>" + "42.173…" gives a different name on each save, so
                // repeated saves of the same image do not clash.
                String imgName = MD5Utils.getMD5String(src.getName()) + Math.random() * 100;
                // Together with ".jpg" this gives names like "<studio>_patient<md5>42.17….jpg".
                String name = studio != null ? qrUrlName : "";
                String newName = name + imgName + ".jpg";
                File newFile = new File(dirFile, newName);
                // The replace callback returns true, so a file already at the target name is
                // overwritten rather than causing a failure.
                if (FileUtil.copyFile(src, newFile, new FileUtil.OnReplaceListener() {
                    @Override
                    public boolean onReplace() {
                        return true;
                    }
                })) {
                    String path = newFile.getAbsoluteFile().getAbsolutePath();
                    String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // Swaps the external-storage root for "/sdcard" so the toast shows a short
                    // path.
                    path = path == null ? path : path.replace(sdPath, "/sdcard");
                    ToastUtils.showShortMsg(getContext(), "已保存至" + path);
                    ContentUtil.file2Content(getContext(), newFile.getAbsolutePath(), newName);
                } else {
                    // A false result from copyFile is reported as a possible missing storage
                    // permission.
                    ToastUtils.showShortMsg(getContext(), "保存失败，请确认是否已经开启存储权限");
                }
            }

        }, throwable -> ToastUtils.showShortMsg(getContext(), "保存失败"));
    }

    @Override
    public void onComplete(String mobileNum) {
        if (!RegexUtil.checkMobile(mobileNum)) {
            Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        requestInviteByMobile(studioId, mobileNum);
    }

    /**
     * studio must be non-null because getId is called at once. Setting a studio always resets the
     * card to the patient mode (type 0).
     */
    public void setStudio(Studio studio) {
        this.studio = studio;
        this.studioId = studio.getId();
        setQrCodeType(0);
    }

    /**
     * Needs the views from initUI and a studio already set. Other values only store the type and
     * change nothing on screen.
     */
    public void setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
        if (qrCodeType == 0) {
            ImageLoader.display(getContext(), mIvQrcode, studio.getQrUrl());
            // Uses the server's welcome message when it is non-empty. Otherwise it formats a
            // default message with the studio name, the same fallback the welcome editor prefills.
            String wcMsg = !TextUtils.isEmpty(studio.getWcMessage()) ? studio.getWcMessage() : String.format("欢迎您加入%s，请您尽快完善资料以确保正常问诊。如有需要，我将尽力为您服务。", studio.getName());
            setWcMessage(wcMsg);
            // Builds the hint as fixed text, then the studio name in the app colour, then more
            // fixed text.
            SpannableStringBuilder ssb = new SpanUtil()
                    .append("快加入")
                    .append(studio.getName())
                    .setForegroundColor(getContext().getResources().getColor(R.color.app_color))
                    .append("，为健康护航")
                    .create();
            mTvLongClick.setText("长按保存工作室二维码图片");
            mTvHint.setText(ssb);

        } else if (qrCodeType == 1) {
            ImageLoader.display(getContext(), mIvQrcode, studio.getInviteQrUrl());
            mTvHint.setText("邀请成员助力工作室，一起提升阳光收入");
            mTvTip.setVisibility(View.GONE);
            mTvLongClick.setText("长按保存工作室二维码");
            mLayoutWelcome.setVisibility(View.GONE);
            mBtnShare.setText("分享二维码邀请成员");
            // Member mode hides the welcome block and tip, so the height cap drops to 407dp.
            getWindow().getAttributes().height = (int) Math.min(ScreenUtil.getScreenHeight(getContext()) * 0.82F, ScreenUtil.dp2px(getContext(), 407));
        }

    }

    /**
     * Shares a webpage whose title link and URL are both the studio's share URL. It uses the
     * studio icon URL when there is one, and otherwise decodes the bundled default studio avatar
     * into a bitmap.
     */
    public void showShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(String.format("%s邀请您的加入", studio.getName()));
        sp.setText("木棉云医携手名医共同呵护您的健康，加入工作室，您随时随地咨询医生，获得最专业的指导~");
        sp.setTitleUrl(studio.getShareUrl());
        sp.setUrl(studio.getShareUrl());
        String iconUrl = studio.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            sp.setImageUrl(iconUrl);
        } else {
            Bitmap icon = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_default_avatar_studio);
            sp.setImageData(icon);
        }
        SharePlaSeletedDialog d = new SharePlaSeletedDialog(getContext());
        d.setSp(sp);
        d.show();

    }
    /**
     * Shares a fixed member-invite page whose link has the studioId added. The app icon is always
     * sent as image data.
     */
    public void showSharePic() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(String.format("%s邀请您的加入", studio.getName()));
        sp.setText("诚挚地邀请您加入我的工作室，共同为大健康事业助力！");
        String shareUrl = String.format("http://file.app.example/testshare/index.html#/inviteAssistantDownload?studioId=%s",studioId);
        sp.setTitleUrl(shareUrl);
        sp.setUrl(shareUrl);
        studio.getInviteQrUrl();
        Bitmap icon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon);
        sp.setImageData(icon);

        SharePlaSeletedDialog d = new SharePlaSeletedDialog(getContext(), 4);
        d.setSp(sp);
        d.show();
    }


    private class WelcomeOnclickListener implements View.OnClickListener {
        private int index;
        public WelcomeOnclickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            editWelcomeValue();
        }

        /**
         * Prefills the same text the card shows, or an empty string when no studio is set. Input
         * is limited to 100 characters. Confirming sends the text to the server and closes the
         * editor right away, and the card changes only if the request succeeds.
         */
        private void editWelcomeValue() {
            String welcomeValue = studio != null ? (!TextUtils.isEmpty(studio.getWcMessage()) ? studio.getWcMessage() : String.format("欢迎您加入%s，请您尽快完善资料以确保正常问诊。如有需要，我将尽力为您服务。", studio.getName())) : "";
            InputDialog inputDialog = new InputDialog(getContext())
                    .setInputText(welcomeValue)
                    .setMaxLength(100)
                    .setDialogTitle("设置欢迎语")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String result = ((InputDialog) dialog).getContent();
                            requestEditWcMessage(result);
                            dialog.dismiss();
                        }
                    });
            inputDialog.show();
        }
    }

    /**
     * Keeps the tab bar in step when the user swipes. On the phone page (position 1) it gives
     * focus to the number input.
     */
    private class DialogPageChangeListenr extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mLayoutTab.setCurrentIndex(position, false);
            if (position == 1) {
                mPibNum.getFocus();
            }
        }
    }

    /**
     * Always two pages. instantiateItem returns the view itself as the page key, which is why
     * isViewFromObject can compare by identity.
     */
    private class DialogFragmeAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == 0) {
                container.addView(page1);
                return page1;
            } else {
                container.addView(page2);
                return page2;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. page1 and page2 keep their references and are added again
            // when the page returns.
            container.removeView((View) object);
        }
    }

    private class ShareOnClickListener implements View.OnClickListener{
        private  int index;
        public ShareOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if(qrCodeType==0){
                showShare();
            }else{
                showSharePic();

                // An analytics event is logged only for the member share, not the patient one.
                UMengMgr.onEventObject(getContext(),"studio_member_invite_qr_code");
            }
        }
    }

    /**
     * On success the pad is cleared. A reply flagged as unsuccessful shows the server's message,
     * and a transport failure shows the exception message.
     */
    private void requestInviteByMobile(String studioId, String mobileNum) {
        RetrofitMgr.getInstance().create(AppService.class).invitationMemberByMobile(studioId, mobileNum)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        if (data.isSuccess()) {
                            ToastUtils.showLongMsg(getContext(), "已经发送成功");
                            mPibNum.reset();
                        } else {
                            ToastUtils.showLongMsg(getContext(), data.getMessage());
                        }
                    }
                    @Override
                    public void doFail(Throwable e) {
                        ToastUtils.showLongMsg(getContext(), e.getMessage());
                    }
                });
    }

    /**
     * Each page has its own welcome label, so both are written to keep them the same.
     */
    private void setWcMessage(CharSequence value){
        mWelcomeValue.setText(value);
        mWelcomeValue2.setText(value);
    }

    /**
     * Nothing changes locally until the server confirms. Then both labels, the studio object and
     * MuMianApplication's stored studio are updated. A reply flagged as unsuccessful is ignored
     * silently.
     */
    private void requestEditWcMessage(String value){
        RetrofitMgr.getInstance().create(AppService.class).editWcMessage(studioId,value)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp data) {
                        if (data.isSuccess()) {
                            setWcMessage(value);
                            studio.setWcMessage(value);
                            MuMianApplication.setStudio(studio);
                        }
                    }
                    @Override
                    public void doFail(Throwable e) {
                        ToastUtils
                                .showLongMsg(getContext(), e.getMessage());
                    }
                });
    }



}
