/*
 * Shows a bottom sheet listing a fixed set of banks, each row with a logo and a name, and reports
 * the name of the tapped bank. initUI builds the list and its adapter. updateDialog replaces
 * BaseDialog's centered sizing with a full-width sheet at 60% of screen height. A row tap reaches
 * onItemClicked through ClickAdapter; it looks up the same list by position and passes the dialog
 * and bank name to OnBankSelectedListener. The close icon dismisses the dialog.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.ListItem;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankListDialog extends BaseDialog implements View.OnClickListener, ClickAdapter.OnItemClickedListener {

    private RecyclerView mRlvList;
    private ImageView mIvClose;
    private BankListAdapter mBankListAdapter;
    /**
     * The same list object the adapter renders, so a position from onItemClicked indexes both.
     */
    private List<ListItem> mItemList;

    public BankListDialog(Context context) {
        super(context);
    }

    public BankListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void updateDialog() {
        // Runs from BaseDialog.init after the 80%-width centered layout is applied, so these
        // attributes replace it. For example, on a 1080 by 1920 screen the width goes from 864 to
        // 1080 and the height is set to 1152.
        super.updateDialog();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtil.getScreenWidth(getContext());
        wl.height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.6f);
        wl.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        // The edits to wl take effect only once they are passed back through setAttributes.
        window.setAttributes(wl);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_bank_list);
        mRlvList = findViewById(R.id.rlv_list);
        mIvClose = findViewById(R.id.iv_close);
        mRlvList.setLayoutManager(new LinearLayoutManager(context));
        mItemList = new ArrayList<>();
        // Each entry pairs a logo drawable with the display name that onItemClicked reports; the
        // order here is the order on screen.
        mItemList.add(new ListItem(R.drawable.zhongguoyinhang ,"中国银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguogongshangyinhang ,"中国工商银行","" ));
        mItemList.add(new ListItem(R.drawable.zhaoshangyinhang ,"招商银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguojiansheyinhang ,"中国建设银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguonongyeyinhang ,"中国农业银行","" ));
        mItemList.add(new ListItem(R.drawable.jiaotongyinhang ,"交通银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguoyouzhengchuxuyinhang ,"中国邮政储蓄银行","" ));
        mItemList.add(new ListItem(R.drawable.guangfayinhang ,"广发银行","" ));
        mItemList.add(new ListItem(R.drawable.beijingyinhang ,"北京银行","" ));
        mItemList.add(new ListItem(R.drawable.guangzhounongshangyinhang ,"广州农商银行","" ));
        mItemList.add(new ListItem(R.drawable.huaxiayinhang ,"华夏银行","" ));
        mItemList.add(new ListItem(R.drawable.huifengyinhang ,"汇丰银行","" ));
        mItemList.add(new ListItem(R.drawable.pinganyinhang ,"平安银行","" ));
        mItemList.add(new ListItem(R.drawable.shanghaipudongfazhanyinhang ,"上海浦东发展银行","" ));
        mItemList.add(new ListItem(R.drawable.shanghaiyinhang ,"上海银行","" ));
        mItemList.add(new ListItem(R.drawable.shenzhenfazhanyinhang ,"深圳发展银行","" ));
        mItemList.add(new ListItem(R.drawable.shengjingyinhang ,"盛京银行","" ));
        mItemList.add(new ListItem(R.drawable.xingyeyinhang ,"兴业银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguoguangdayinhang ,"中国光大银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguominshnegyinhang ,"中国民生银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongguorenminyinhang ,"中国人民银行","" ));
        mItemList.add(new ListItem(R.drawable.zhongxinyinhang ,"中信银行","" ));
        mBankListAdapter = new BankListAdapter(context, mItemList);
        // Row taps come back to this dialog's onItemClicked through ClickAdapter's listener.
        mBankListAdapter.setOnItemClickedListener(this);
        mRlvList.setAdapter(mBankListAdapter);

        mIvClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public class BankListAdapter extends ClickAdapter<BankListAdapter.ViewHolder> {
        private Context context;
        /**
         * The initializer is replaced by the constructor argument, which is the dialog's own
         * mItemList.
         */
        private List<ListItem> itemList = new ArrayList<>();

        public BankListAdapter(Context context, List<ListItem> itemList) {
            this.context = context;
            this.itemList = itemList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            // Only the logo and bank name are bound; the entry's third value is not shown.
            ListItem item = itemList.get(position);
            int resId = item.getResId();
            holder.ivBank.setImageResource(resId);
            holder.tvBank.setText(item.getBankName());
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivBank;
            TextView tvBank;

            public ViewHolder(View itemView) {
                super(itemView);
                ivBank = itemView.findViewById(R.id.iv_bank);
                tvBank = itemView.findViewById(R.id.tv_bank);
            }
        }
    }


    /**
     * The dialog does not dismiss itself; the listener receives the dialog so it can close it.
     * With no listener set, a tap does nothing.
     */
    @Override
    public void onItemClicked(View view, int position) {
        ListItem item = mItemList.get(position);
        if(onBankSelectedListener != null){
            onBankSelectedListener.onSelected(this, item.getBankName());
        }
    }

   OnBankSelectedListener onBankSelectedListener;

    public void setOnBankSelectedListener(OnBankSelectedListener onBankSelectedListener){
        this.onBankSelectedListener = onBankSelectedListener;
    }
    public interface OnBankSelectedListener {
        void onSelected(BankListDialog dialog, String bankName);
    }
}
