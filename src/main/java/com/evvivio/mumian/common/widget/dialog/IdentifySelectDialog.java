/*
 * Lets the user pick one of two identity cards, whose layout ids are doctor and assistant, then
 * either hands the choice to a caller's listener or handles it itself. Tapping a card calls
 * updateUI, which records the index and swaps avatar images and check marks; the next button reads
 * that index. With no listener, selfHandler sends the mapped user type to the server and, on
 * success, writes it into the application's user bean. It then calls gotoNext and closes the
 * dialog; gotoNext opens a web page, the studio list or a real-name hint, depending on type and
 * certification.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.base.common.widget.CircleImageView;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.me.StudioListActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IdentifySelectDialog extends BaseDialog implements View.OnClickListener {
    TextView tvDoctor;
    ImageView ivDoctorSeleted;
    CircleImageView ivAssistant;
    TextView tvAssistant;
    ImageView ivAssistantSeleted;
    Button btnNext;
    ConstraintLayout layoutDoctor;
    ConstraintLayout layoutAssistant;
    CircleImageView ivDoctor;

    /**
     * Index of the highlighted card: 0 for the doctor card, 1 for the assistant card. It starts at
     * 0, so updateUI(0) does nothing until the assistant card has been picked once.
     */
    private int indexSelected = 0;
    /**
     * Kept so selfHandler can pass it to gotoNext, which starts activities and builds hint dialogs
     * with it.
     */
    Context context;

    public IdentifySelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public IdentifySelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected IdentifySelectDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_identify_select);
        ivDoctor = findViewById(R.id.iv_doctor);
        tvDoctor = findViewById(R.id.tv_doctor);
        ivDoctorSeleted = findViewById(R.id.iv_doctor_seleted);
        layoutDoctor = findViewById(R.id.layout_doctor);
        ivAssistant = findViewById(R.id.iv_assistant);
        tvAssistant = findViewById(R.id.tv_assistant);
        ivAssistantSeleted = findViewById(R.id.iv_assistant_seleted);
        layoutAssistant = findViewById(R.id.layout_assistant);
        btnNext = findViewById(R.id.btn_next);
        layoutDoctor.setOnClickListener(this);
        layoutAssistant.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    private OnIdentifySelectedListener onIdentifySelectedListener;

    /**
     * Receives the dialog and the selected index (0 or 1, not the server type) when next is
     * tapped. This class never dismisses the dialog in that case, so the receiver must.
     */
    public interface OnIdentifySelectedListener {
        void onSelected(Dialog dialog, int selectedType);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_doctor:
                updateUI(0);
                break;
            case R.id.layout_assistant:
                updateUI(1);
                break;
            case R.id.btn_next:
                // A listener replaces the built-in server update entirely; selfHandler runs only
                // when none is set.
                if (onIdentifySelectedListener != null) {
                    onIdentifySelectedListener.onSelected(this, indexSelected);
                } else {
                    selfHandler();
                }
                break;
        }
    }

    /**
     * Copy of the application's user bean taken in selfHandler and written back after a successful
     * update.
     */
    private UserBean userBean;

    private void selfHandler() {
        userBean = MuMianApplication.getUserBean();
        // Maps the card index to the server user type: index 0 gives 1, index 1 gives 2, and any
        // other index falls back to 1.
        int type = 1;
        if (indexSelected != 0) {
            if (indexSelected == 1) {
                type = 2;
            }
        }
        // Effectively final copy so the anonymous observer below can read the type.
        int finalType = type;
        RetrofitMgr.getInstance().create(AppService.class).updateUserType(type)
                .compose(NetScheduler.switchSchedulers()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestObservable<BaseResp>() {
            @Override
            public void doSuccess(BaseResp result) {
                // Only a success response updates the cached user and moves on; otherwise the
                // server message is shown and the dialog stays open so the user can try again.
                if (result.isSuccess()) {
                    userBean.setType(finalType);
                    MuMianApplication.setUserBean(userBean);
                    // Navigation starts before the dialog closes. The certification flag comes
                    // from the info object of the cached user.
                    gotoNext(context, finalType, userBean.getInfo().getIsCertified());
                    dismiss();
                } else {
                    ToastUtils.showLongMsg(getContext(), result.getMessage());
                }

            }

            @Override
            public void doFail(Throwable e) {
                // A failed request shows the throwable's message and leaves the dialog open.
                ToastUtils.showLongMsg(getContext(), e.getMessage());
            }
        });
    }

    /**
     * Routes after a type change. Type 1 with isAuth 1 opens the web page for studio information,
     * passing whether the user already has studios; type 1 otherwise asks before going to
     * real-name verification. Any other type with isAuth 1 opens StudioListActivity; otherwise the
     * same hint leads to verification, with false instead of true as the first argument.
     */
    public void gotoNext(Context context, int type, int isAuth) {
        if (type == 1) {
            // Read again from the application, which selfHandler has just updated, to get the
            // hasStudios flag.
            UserInfo u = MuMianApplication.getUserBean().getInfo();
            if (isAuth == 1) {
                //跳转专业信息
                EventUtil.onEvent(context, EventId.SETTING_COMPLETE_INFORMATION);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("完善个人信息");
                config.setUrlString(UrlUtils.improveStudioInformation(true, u.isHasStudios() == 1));
                UrlUtils.navigation(config);
            } else {
                // Cancel only closes the hint. Confirm closes it, reports the event and opens the
                // verification web page.
                new HintDialog(context)
                        .setDialogTitle("提示").setDialogMessage("加入工作室前需要实名认证，是否前往实名？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventUtil.onEvent(context, EventId.SETTING_CERTIFICATION_START);
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("实名认证");
                        config.setUrlString(UrlUtils.realNameVerification(true, true));
                        UrlUtils.navigation(config);
                    }
                }).show();

            }
        } else {
            if (isAuth == 1) {
                Intent intent = new Intent(context, StudioListActivity.class);
                context.startActivity(intent);
            } else {
                //跳转实名认证
                new HintDialog(context)
                        .setDialogTitle("提示").setDialogMessage("加入工作室前需要实名认证，是否前往实名？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventUtil.onEvent(context, EventId.SETTING_CERTIFICATION_START);
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("实名认证");
                        config.setUrlString(UrlUtils.realNameVerification(false, true));
                        UrlUtils.navigation(config);
                    }
                }).show();
            }
        }
    }

    /**
     * A repeat of the current index returns at once, so a second tap on the same card does no
     * work. Index 0 shows the coloured doctor avatar and its check mark and greys the assistant;
     * any other index does the reverse.
     */
    public void updateUI(int index) {
        if (index == indexSelected) {
            return;
        }
        indexSelected = index;
        if (index == 0) {
            ivDoctor.setImageResource(R.drawable.img_default_avatar_doctor);
            ivAssistant.setImageResource(R.drawable.img_default_avatar_nursegray);
            ivAssistantSeleted.setVisibility(View.GONE);
            ivDoctorSeleted.setVisibility(View.VISIBLE);
        } else {
            ivDoctor.setImageResource(R.drawable.img_default_avatar_doctorgray);
            ivAssistant.setImageResource(R.drawable.img_default_avatar_nurse);
            ivAssistantSeleted.setVisibility(View.VISIBLE);
            ivDoctorSeleted.setVisibility(View.GONE);
        }
    }


    /**
     * Set before next is tapped to take over handling; passing null returns to the built-in server
     * update.
     */
    public void setOnIdentifySelectedListener(OnIdentifySelectedListener onIdentifySelectedListener) {
        this.onIdentifySelectedListener = onIdentifySelectedListener;
    }
}
