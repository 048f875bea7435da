/*
 * Shows four permission choices, all selected at first, and lets the user toggle each row by
 * tapping it. initUI fills mPermissionList and hands it to the inner adapter, which owns the
 * selection list. The agree button reads that selection, packs the permission strings into a
 * String array under the "permission" extra, sets RESULT_OK and finishes. The back key is
 * swallowed, so the screen ends through the agree button rather than back.
 */
package com.evvivio.mumian.module;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsActivity;
import com.evvivio.mumian.common.bean.PermissionItem;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AbsActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.btn_agree)
    Button mBtnAgree;

    /**
     * The adapter stores this same list object and reads rows from it, so the rows and their order
     * come from here.
     */
    List<PermissionItem> mPermissionList = new ArrayList<>();
    private PermissionAdapter mPermissionAdapter;

    @Override
    public int contentLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void initUI() {
        super.initUI();
        // The last argument is 1 for every item, and the adapter treats getRequired() == 1 as
        // selected at start, so all four rows begin selected.
        mPermissionList.add(new PermissionItem("存储", "用于写入存储用户信息，存储日志等信息，缓存用户图片数据", "android.permission.WRITE_EXTERNAL_STORAGE", R.drawable.icon_login_authority_storage, 1));
        mPermissionList.add(new PermissionItem("设备信息、电话", "获取IMEI、MAC地址等设备识别码，用于保障您的账号及使用安全", "android.permission.READ_PHONE_STATE", R.drawable.icon_login_authority_device, 1));
        mPermissionList.add(new PermissionItem("麦克风", "语音发送消息、创建日程、创建任务需要该权限功能正常使用", "android.permission.RECORD_AUDIO", R.drawable.icon_login_authority_micro, 1));
        mPermissionList.add(new PermissionItem("相机", "用于上传头像、发送问诊图片", "android.permission.CAMERA", R.drawable.icon_login_authority_camero, 1));

        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        mPermissionAdapter = new PermissionAdapter(this, mPermissionList);
        mRlvList.setAdapter(mPermissionAdapter);
        // Runs the list's configured layout animation on its next layout pass.
        mRlvList.scheduleLayoutAnimation();
    }


    @OnClick(R.id.btn_agree)
    public void onClick(View v) {
        //点击提交
        if (v.getId() == R.id.btn_agree) {
            // The adapter hands back its live selection list, in tap order, because re-selected
            // items are appended. For example, deselecting storage and then selecting it again
            // gives device, microphone, camera, storage.
            List<PermissionItem> sltList = mPermissionAdapter.getSltList();
            List<String> permList = new ArrayList<>();
            for (PermissionItem item : sltList) {
                permList.add(item.getPermission());
            }

            // If nothing is selected this is an empty array, and it is still returned with
            // RESULT_OK.
            String[] permissions = permList.toArray(new String[permList.size()]);
            Intent intent = new Intent();
            intent.putExtra("permission", permissions);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Selection state lives in sltList. Each bind paints a row by whether its item is in that
     * list, and each tap toggles membership and rebinds the row.
     */
    public class PermissionAdapter extends ClickAdapter<PermissionAdapter.ViewHolder> {
        private List<PermissionItem> itemList = new ArrayList<>();
        private List<PermissionItem> sltList = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;

        /**
         * Selection starts as exactly the items whose getRequired() is 1, added in list order.
         */
        public PermissionAdapter(Context context, List<PermissionItem> itemList) {
            this.context = context;
            this.itemList = itemList;
            inflater = LayoutInflater.from(context);
            for (PermissionItem item : itemList) {
                if (item.getRequired() == 1) {
                    sltList.add(item);
                }
            }
        }

        public List<PermissionItem> getSltList() {
            return sltList;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_permission, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            PermissionItem item = itemList.get(position);
            holder.ivIcon.setImageResource(item.getImgResId());
            holder.tvName.setText(item.getName());
            holder.tvDesc.setText(item.getDesc());
            // The listener is replaced on every bind, and it captures this bind's item and
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles membership. notifyItemChanged then rebinds only this row, so
                    // the styling below is reapplied to match.
                    if (sltList.contains(item)) {
                        sltList.remove(item);
                        notifyItemChanged(position);
                    } else {
                        sltList.add(item);
                        notifyItemChanged(position);
                    }
                }
            });
            // Selected rows get a full-opacity icon, a dark name and the selected border.
            // Unselected rows get a half-alpha icon, a grey name and the other border.
            if (sltList.contains(item)) {
                holder.ivIcon.setAlpha(1f);
                holder.tvName.setTextColor(0xFF333333);
                holder.layoutContainer.setBackgroundResource(R.drawable.border_selected);
            } else {
                holder.ivIcon.setAlpha(0.5f);
                holder.tvName.setTextColor(0xFF999999);
                holder.layoutContainer.setBackgroundResource(R.drawable.border_unseleted);
            }
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout layoutContainer;
            ImageView ivIcon;
            TextView tvName;
            TextView tvDesc;
            View view;

            ViewHolder(View view) {
                super(view);
                this.view = view;
                ivIcon = view.findViewById(R.id.iv_icon);
                tvName = view.findViewById(R.id.tv_name);
                tvDesc = view.findViewById(R.id.tv_desc);
                layoutContainer = view.findViewById(R.id.layout_container);
            }
        }
    }


    /**
     * Returning true consumes back so it never reaches default handling and the screen stays open;
     * every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
