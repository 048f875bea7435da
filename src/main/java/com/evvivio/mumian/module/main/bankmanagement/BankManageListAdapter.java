/*
 * Turns each bound bank card into a row with the account name, a masked card number and an icon
 * chosen from the account name. Taps on the row's unbind text go to an OnBankDaoListener. The item
 * list is held by reference, so its owner refills it and notifies, and the listener receives the
 * bound position as an index into that list.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.utils.RegexUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BankCardData;
import com.evvivio.mumian.common.constant.BankConst;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

class BankManageListAdapter extends ClickAdapter<BankManageListAdapter.ViewHolder> {

    private Context context;
    private final LayoutInflater from;
    private List<BankCardData.DataBean> itemList;
    /**
     * Package-private and set through setOnBankDaoListener; while it is null, unbind taps do
     * nothing.
     */
    OnBankDaoListener onBankDaoListener;

    public BankManageListAdapter(Context context, List<BankCardData.DataBean> itemList) {
        this.context = context;
        from = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    @Override
    public BankManageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = from.inflate(R.layout.item_bank_card, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BankManageListAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        BankCardData.DataBean dataBean = itemList.get(position);
        holder.tvBankCardName.setText(dataBean.getAccountName());
        // The raw card number passes through RegexUtil.cardIdHide before it is shown.
        holder.tvBankCardNum.setText(RegexUtil.cardIdHide(dataBean.getBankCard()));

        // A new listener is attached on every bind, so each tap carries the position from the
        // row's latest bind.
        holder.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBankDaoListener != null) {
                    onBankDaoListener.onUnbind(v, position);
                }
            }
        });

        // BankConst picks the icon from the account name, the same string shown as the card name.
        holder.ivBankCard.setImageResource(BankConst.getBankIconResIdByName(dataBean.getAccountName()));

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnBankDaoListener(OnBankDaoListener onBankDaoListener) {
        this.onBankDaoListener = onBankDaoListener;
    }

    /**
     * Each row view is looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        ImageView ivBankCard;
        TextView tvBankCardName;
        TextView tvBankCardType;
        TextView tvUnbind;
        Barrier barrier;
        TextView tvBankCardNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBankCard = itemView.findViewById(R.id.iv_bank_card);
            tvBankCardName = itemView.findViewById(R.id.tv_bank_card_name);
            tvBankCardType = itemView.findViewById(R.id.tv_bank_card_type);
            tvUnbind = itemView.findViewById(R.id.tv_unbind);
            barrier = itemView.findViewById(R.id.barrier);
            tvBankCardNum = itemView.findViewById(R.id.tv_bank_card_num);

        }
    }

    /**
     * position is the card's index in the adapter's list at bind time.
     */
    public interface OnBankDaoListener {
        void onUnbind(View v, int position);
    }
}
