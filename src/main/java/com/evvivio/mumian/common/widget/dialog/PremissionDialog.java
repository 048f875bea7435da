/*
 * Explains to the user why a runtime permission is needed and offers a shortcut to the system
 * settings. At construction a map pairs five Manifest.permission constants with a display name and
 * a reason. initUI inflates the layout, binds the views and wires the two buttons. show(String)
 * looks up the entry, fills the bound views and then shows the dialog, so it relies on initUI
 * having bound them first.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvetor.base.common.utils.DeviceUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.PermissionInfo;

import java.util.HashMap;
import java.util.Map;

public class PremissionDialog extends BaseDialog {

    TextView mTvTitle;
    TextView mTvPermissionName;
    TextView mTvContent;
    ConstraintLayout mLayoutBtn;
    Button mBtnNegative;
    Button mBtnPositive;

    /**
     * Keyed by the full Manifest.permission string, so lookups need exact string equality. Putting
     * the same key again would replace the earlier entry.
     */
    private Map<String, PermissionInfo> premissionMap = new HashMap<>();

    /**
     * Both constructors fill the description map that show(String) reads.
     */
    public PremissionDialog(@NonNull Context context) {
        super(context);
        initPremissionMap();
    }

    public PremissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initPremissionMap();
    }

    /**
     * The entries are fixed here. A permission that show(String) should handle has to be added
     * with another put in this method.
     */
    private void initPremissionMap() {
        premissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionInfo("存储","用于写入存储用户信息，存储日志等信息，缓存用户图片数据"));
        premissionMap.put(Manifest.permission.READ_PHONE_STATE, new PermissionInfo("设备信息","获取IMEI、MAC地址等设备识别码，用于保障您的账号及使用安全"));
        premissionMap.put(Manifest.permission.RECORD_AUDIO, new PermissionInfo("音频","语音发送消息、创建日程、创建任务需要该权限功能正常使用"));
        premissionMap.put(Manifest.permission.CAMERA, new PermissionInfo("相机","用于上传头像、发送问诊图片"));
        premissionMap.put(Manifest.permission.CALL_PHONE, new PermissionInfo("电话","用于电话联系"));

    }

    @Override
    protected void initUI(Context context) {

        setContentView(R.layout.dialog_premission);

        mTvTitle = findViewById(R.id.tv_title);
        mTvPermissionName = findViewById(R.id.tv_permission_name);
        mTvContent = findViewById(R.id.tv_content);
        mBtnNegative = findViewById(R.id.btn_negative);
        mBtnPositive = findViewById(R.id.btn_positive);
        mLayoutBtn =  findViewById(R.id.layout_btn);

        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button only closes the dialog and leaves the permission as it is.
                dismiss();
            }
        });

        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings are opened first and the dialog is then dismissed, so it is gone
                // whether or not the user grants anything there.
                DeviceUtil.systemSetting(getContext());
                dismiss();
            }
        });
    }

    /**
     * Shows the name and reason registered for one Manifest.permission constant. The key must be
     * one of the five added in the constructor; other keys have no entry and nothing is shown.
     */
    public void show(String premission){

        PermissionInfo info = premissionMap.get(premission);
        if (info == null) {
            return;
        }
        // The title is the same for every key; only the name and the reason depend on the
        // permission.
        mTvTitle.setText("权限申请");
        mTvPermissionName.setText(info.getName());
        mTvContent.setText(info.getDesc());

        // This is the inherited no-argument show(), called after the text is set, so the dialog
        // appears with the text for this key and not a previous one.
        show();

    }

}
