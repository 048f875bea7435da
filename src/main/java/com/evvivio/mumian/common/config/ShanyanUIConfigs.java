/*
 * Builds the Shanyan one-click login page configuration. getCJSConfig loads the drawables and
 * inflates the custom views: a hidden loading overlay, a top bar with back and "other login"
 * actions, and an operator caption. It also inflates a third-party login row. It picks a logo and
 * caption from the operator type reported by OneKeyLoginManager, then passes everything to one
 * ShanYanUIConfig.Builder chain. otherLogin wires the top bar: "other login" opens
 * LoginPwdActivity, and back closes the auth page through ShanyanMgr before forwarding the click
 * to the caller's listener. Each call inflates new views, so nothing is shared between returned
 * configs.
 */
package com.evvivio.mumian.common.config;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.other.ShanyanMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.login.LoginPwdActivity;

/**
 * 自定义授权页面配置
 */
public class ShanyanUIConfigs {

    /**
     * 初始化闪验授权页
     */
    public static ShanYanUIConfig getCJSConfig(Context context, final View.OnClickListener listener) {

        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_btn_1);
        Drawable drawable_auth_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        // 设置返回按钮图片
        Drawable drawable_return_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_return_left_bg);
        // 设置单选按钮选中图标
        Drawable drawable_check_image = context.getResources().getDrawable(R.drawable.controls_radio_choose);
        // 设置单选按钮未选中图标
        Drawable drawable_uncheck_image = context.getResources().getDrawable(R.drawable.controls_radio_unchoose);

        // Views are inflated with a null root, so any layout params declared on the XML root are
        // dropped; that is why each view below gets its RelativeLayout.LayoutParams set
        // explicitly.
        LayoutInflater inflater = LayoutInflater.from(context);
        // 创建loading
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.shanyan_demo_dialog_layout, null);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The loading overlay fills the page but starts as GONE; it is handed to the builder
        // through setLoadingView at the end of the chain.
        relativeLayout.setVisibility(View.GONE);
        // 添加切换到其他登录方式的布局
        ConstraintLayout other_layout = (ConstraintLayout) inflater.inflate(R.layout.layout_login_other, null);
        // The top bar spans the full width, sits 5dp below the top edge and is aligned top-right;
        // it is added to the page by the first addCustomView call.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(0, ScreenUtil.dp2px(context, 5), 0, 0);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        other_layout.setLayoutParams(layoutParams3);
        // 自定义按钮添加事件监听
        otherLogin(context, other_layout, listener);

        // 添加自定义view，运营商
        RelativeLayout phoneLayout = (RelativeLayout) inflater.inflate(R.layout.shanyan_demo_phobackground, null);
        TextView mPhoneSwitch = phoneLayout.findViewById(R.id.tv_operator);
        RelativeLayout.LayoutParams layoutParams_phone = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_phone.setMargins(0, ScreenUtil.dp2px(context, 274), 0, 0);
        // Width is the screen width minus 50dp, which leaves 25dp on each side once centred
        // horizontally; for example, on a 1080 px screen where 50dp is 150 px, the width is 930
        // px.
        layoutParams_phone.width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 50);
        layoutParams_phone.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_phone.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        phoneLayout.setLayoutParams(layoutParams_phone);

        // 添加自定义view，第三方登陆
        ConstraintLayout thrid_layout = (ConstraintLayout) inflater.inflate(R.layout.layout_login_thrid, null);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The third-party row is centred horizontally at the very top with no margins.
        layoutParams2.setMargins(0, 0, 0, 0);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        thrid_layout.setLayoutParams(layoutParams2);

        // 微信QQ第三方登陆
        thridLogin(context, thrid_layout);

        // The operator code chooses both the logo and the caption text. CMCC, CUCC and CTCC each
        // get their own logo and caption, and UNKNOWN_OPERATOR gets the default user icon with an
        // empty caption. Any other value, including null, leaves drawableLogo null and keeps the
        // caption as inflated from the layout.
        String isSimCanUse = OneKeyLoginManager.getInstance().getOperatorType(context);
        Log.d("ShanyanUIConfigs", "operatorType :" + isSimCanUse);
        Drawable drawableLogo = null;
        if ("CMCC".equalsIgnoreCase(isSimCanUse)) {
            drawableLogo = context.getResources().getDrawable(R.drawable.img_login_yd10086);
            mPhoneSwitch.setText("中国移动提供认证服务");
        } else if ("CUCC".equalsIgnoreCase(isSimCanUse)) {
            drawableLogo = context.getResources().getDrawable(R.drawable.img_login_lt10010);
            mPhoneSwitch.setText("中国联通提供认证服务");
        } else if ("CTCC".equalsIgnoreCase(isSimCanUse)) {
            drawableLogo = context.getResources().getDrawable(R.drawable.img_login_dx10000);
            mPhoneSwitch.setText("天翼账号提供认证服务");
        } else if ("UNKNOWN_OPERATOR".equalsIgnoreCase(isSimCanUse)) {
            drawableLogo = context.getResources().getDrawable(R.drawable.default_user_icon);
            mPhoneSwitch.setText("");
        }

        // The status bar colour 0x00ffffff has zero alpha, so it is fully transparent. The login
        // button width is converted from pixels to dp by dividing by density, then scaled by 0.69
        // and truncated: a 1080 px screen at density 3.0 gives 360dp × 0.69 = 248.4, so 248. The
        // five setPrivacyText strings surround the two agreement names set by setAppPrivacyOne and
        // setAppPrivacyTwo.
        return new ShanYanUIConfig.Builder()
                // 授权页背景图
                .setAuthBGImgPath(drawable_auth_bg)
                // 授权页导航栏颜色
                .setNavColor(Color.parseColor("#ffffff"))
                // 授权页导航栏标题
                .setNavText("")
                // 设置授权页返回按钮宽
                .setNavReturnBtnWidth(35)
                // 设置授权页返回按钮高
                .setNavReturnBtnHeight(35)
                // 设置弹窗模式下的授权页背景透明度
                .setDialogDimAmount(0f)
                // 设置授权页返回按钮图片
                .setNavReturnImgPath(drawable_return_bg)
                // 设置授权页隐藏导航栏
                .setAuthNavHidden(true)
                // 设置授权页状态栏颜色
                .setStatusBarColor(0x00ffffff)
                // 授权页状态栏是否为浅色
                .setLightColor(false)

                // 授权页自定义布局
                .addCustomView(other_layout, false, false, null)
                .setLogoImgPath(drawableLogo)
                .setLogoWidth(100)
                .setLogoHeight(100)
                .setLogoOffsetY(130)
                .setLogoHidden(false)

                // 号码栏
                .setNumberColor(Color.parseColor("#ffffff")).setNumFieldOffsetY(246).setNumberSize(18)
                // 设置号码栏字体颜色
                .setNumberColor(0xff333333)
                .addCustomView(phoneLayout, false, false, null)

                // 设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                // 设置授权页登录按钮背景
                .setLogBtnImgPath(drawable)
                .setLogBtnTextSize(16)
                .setLogBtnHeight(50)
                // 设置授权页登录按钮偏移量
                .setLogBtnOffsetY(326)
                // 设置授权页登录按钮宽度，为屏幕宽度（dp）的69%
                .setLogBtnWidth((int) ((ScreenUtil.getScreenWidth(context)
                        / context.getResources().getDisplayMetrics().density) * 0.69f))

                // 设置授权页协议富文本：AppPrivacyOne（协议一名称，协议一url），AppPrivacyTwo（协议二名称，协议二url），AppPrivacyColor（@param 普通描述文字颜色,协议文字颜色）
                .setAppPrivacyOne("隐私政策", UrlUtils.privacyPolicyShowLegal())
                .setAppPrivacyTwo("用户协议", UrlUtils.registrationAgreement())
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#FF4852"))

                // 协议说明文字
                .setPrivacyText("登录即代表您同意", "和", "、", "、", "并授权木棉云医获得本机号码。")
                // 设置协议栏距屏幕底部偏移
                .setPrivacyOffsetBottomY(22)
                // 协议勾选框状态
                .setPrivacyState(true)
                // 设置协议文字尺寸
                .setPrivacyTextSize(12)
                // 设置协议栏水平偏移
                .setPrivacyOffsetX(0)
                // 隐藏slogan
                .setSloganHidden(true)
                .setUncheckedImgPath(drawable_uncheck_image)
                .setCheckedImgPath(drawable_check_image)
                .setCheckBoxWH(16, 16)
                .setLoadingView(relativeLayout)
                .build();

    }


    /**
     * Attaches click handlers to the top bar. The layout must contain tv_other_login and iv_back,
     * otherwise findViewById returns null and setting the listener fails.
     */
    private static void otherLogin(final Context context, ConstraintLayout other_Login_layout, final View.OnClickListener listener) {
        // 其他登录
        View tv_other_login = other_Login_layout.findViewById(R.id.tv_other_login);
        // 返回
        ImageView iv_back = other_Login_layout.findViewById(R.id.iv_back);

        tv_other_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The context must be an Activity context, because the intent is started without
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(context, LoginPwdActivity.class);
                context.startActivity(intent);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 关闭闪验授权页面
                ShanyanMgr.finishAuthActivity();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private static void thridLogin(Context context, ConstraintLayout thrid_layout) {
        // QQ登录
        thrid_layout.findViewById(R.id.layout_login_QQ);
        // 微信登录
        thrid_layout.findViewById(R.id.layout_login_WX);
    }
}
