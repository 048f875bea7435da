/*
 * Shows a team's QR code card in a dialog. A long press on the code saves the image into a
 * pictures folder on external storage, and the share button builds web-page share parameters for a
 * platform picker dialog. setTeam must run before either action, because saveQrCode and showShare
 * both read the stored team. Saving downloads the image through Glide inside an RxJava Observable,
 * then copies the downloaded file in the success consumer and reports the result with a toast.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.base.common.utils.ToastUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.TeamInfoRespData;
import com.evvivio.mumian.common.h5.ContentUtil;
import com.evvivio.mumian.common.utils.FileUtil;
import com.evvivio.mumian.common.utils.ImageLoader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

public class TeamCardDialog extends BaseDialog implements View.OnLongClickListener, View.OnClickListener {
    TextView mWelcomeValue;
    View mLayoutWelcome;
    ImageView mIvQrcode;
    TextView mTvHint;
    LinearLayout mLayoutLongClick;
    TextView mTvSetting;
    TextView mTvToget;
    Button mBtnShare;
    ImageView mIvClose;
    private TeamInfoRespData team;
    /**
     * Created only when the context given to the constructor is a FragmentActivity; otherwise it
     * stays null.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void initUI(Context context) {
        // The findViewById lookups in init search this layout, so it has to be in place before
        // init runs.
        setContentView(R.layout.dialog_team_namecard);
    }

    public TeamCardDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TeamCardDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        if (context instanceof FragmentActivity) {
            rxPermissions = new RxPermissions((FragmentActivity) context);
        }
        mWelcomeValue = (TextView) findViewById(R.id.tv_welcome_value);
        mLayoutWelcome = (View) findViewById(R.id.layout_welcome);
        mIvQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mLayoutLongClick = (LinearLayout) findViewById(R.id.layout_long_click);

        mBtnShare = (Button) findViewById(R.id.btn_share);
        mIvClose = (ImageView) findViewById(R.id.iv_close);

        mIvQrcode.setOnLongClickListener(this);
        mIvClose.setOnClickListener(this);
        mBtnShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_share:
                showShare();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        saveQrCode();
        // Returning true consumes the long press, so a normal click does not also fire afterwards.
        return true;
    }

    private void saveQrCode() {
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Throwable {
                        // team is read without a null check, so setTeam must have been called
                        // first. If the QR URL is empty, nothing is emitted and the observable
                        // never ends, so neither consumer runs and no toast appears.
                        String imageUrl = team.getQrCode();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            try {
                                // get() blocks until Glide has the full-size image cached and
                                // returns that cached file. Any failure goes to onError, which
                                // shows the generic failure toast.
                                File path = Glide.with(getContext()).load(imageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                emitter.onNext(path);
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);

                            }
                        }

                    }
                }).compose(NetScheduler.switchSchedulers())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        File appDir = new File(Environment.getExternalStorageDirectory() + "/Pictures/", "mumian");
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                        // The name joins the MD5 of the cached file's name, a random double in
                        // [0,100) and ".jpg". For example, hash "ab12" and random 37.5 give
                        // "ab1237.5.jpg". The random part lowers the chance that two saves of the
                        // same image collide.
                        String fileName = MD5Utils.getMD5String(file.getName()) + (Math.random() * 100) + ".jpg";

                        // With a team named "Care", the example above becomes "Careab1237.5.jpg".
                        fileName = team != null ? team.getName() + fileName : fileName;

                        File destFile = new File(appDir, fileName);
                        // The replace callback answers true whenever copyFile asks. A false result
                        // from copyFile leads to the toast hinting that storage permission may be
                        // off.
                        if (FileUtil.copyFile(file, destFile, new FileUtil.OnReplaceListener() {
                            @Override
                            public boolean onReplace() {
                                return true;
                            }
                        })) {
                            String newPath = destFile.getAbsoluteFile().getAbsolutePath();
                            final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // Shortens the path shown in the toast only. For example,
                            // "/storage/emulated/0/Pictures/mumian/x.jpg" becomes
                            // "/sdcard/Pictures/mumian/x.jpg"; the file stays where it was
                            // written.
                            newPath = newPath != null ? newPath.replace(path, "/sdcard") : newPath;
                            ToastUtils.showShortMsg(getContext(), "已保存至" + newPath);
                            // Hands the saved file's full path and its name to ContentUtil after
                            // the toast.
                            ContentUtil.file2Content(getContext(), destFile.getAbsolutePath(), fileName);
                        } else {
                            ToastUtils.showShortMsg(getContext(), "保存失败，请确认是否已经开启存储权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ToastUtils.showShortMsg(getContext(), "保存失败");
                    }
                });
    }

    public void setTeam(TeamInfoRespData team) {
        this.team = team;
        // Displays the same URL that saveQrCode later downloads. The hint text places the team
        // name, tinted in the app colour, between two fixed phrases.
        ImageLoader.display(getContext(), mIvQrcode, team.getQrCode());
        CharSequence charSequence = new SpanUtil()
                .append("快加入").append(team.getName())
                .setForegroundColor(getContext().getResources().getColor(R.color.app_color))
                .append("，名医为你解忧~")
                .create();
        mTvHint.setText(charSequence);
    }

    public void showShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Both the title and the link URLs come from the team, so a null team here throws
        // NullPointerException.
        sp.setTitle(String.format("%s邀请您加入群聊", team.getName()));
        sp.setText("加入群聊，木棉云医王牌名医团队携手共同为您答疑解惑");
        sp.setTitleUrl(team.getShareUrl()); // 标题的超链接
        sp.setUrl(team.getShareUrl());
        // 网络图片的url地址
        String imageUrl = team.getIconUrl();
        // Uses the team icon URL when it is non-empty; otherwise it decodes a bundled default
        // avatar into a bitmap.
        if (!TextUtils.isEmpty(imageUrl)) {
            sp.setImageUrl(imageUrl);
        } else {
            // 默认图片
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_default_avatar_teammsg));
        }
        // The picker dialog does the sharing itself and receives the prepared params.
        SharePlaSeletedDialog sharePlaSeletedDialog = new SharePlaSeletedDialog(getContext());
        sharePlaSeletedDialog.setSp(sp);
        sharePlaSeletedDialog.show();
    }

}
