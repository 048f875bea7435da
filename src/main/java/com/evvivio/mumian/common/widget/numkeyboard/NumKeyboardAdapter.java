/*
 * Feeds a list of key entries to a RecyclerView, one text cell per entry styled by the entry's
 * type, and forwards taps to an OnNumKeyboardListener. The adapter keeps the caller's list
 * reference, so that list's size and order decide the cells. Every cell is inflated from
 * item_num_key and held in a NumViewHolder, whatever view type is reported. The listener is read
 * at bind time, so it only reaches cells bound after it is set.
 */
package com.evvivio.mumian.common.widget.numkeyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivio.mumian.R;

import java.util.ArrayList;
import java.util.List;

public class NumKeyboardAdapter extends RecyclerView.Adapter {
    private List<NumBean> itemList = new ArrayList<>();
    private Context context;
    private final int TYPE_NUM = 0;
    private final int TYPE_DEL = 1;
    private OnNumKeyboardListener onNumKeyboardListener;

    public NumKeyboardAdapter(Context context, List<NumBean> itemList) {
        this.context = context;
        // Replaces the initial empty list with the caller's own reference rather than a copy.
        this.itemList = itemList;
    }

    /**
     * Type 0 maps to TYPE_NUM; every other type, 1 and 2 included, maps to TYPE_DEL.
     */
    @Override
    public int getItemViewType(int position) {
        if (itemList.get(position).getType() == 0) {
            return TYPE_NUM;
        } else {
            return TYPE_DEL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; viewType is
        // not consulted, so every row uses this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_num_key, parent, false);
        return new NumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NumBean numBean = itemList.get(position);
        int type = numBean.getType();
        // The cast holds because onCreateViewHolder only returns NumViewHolder.
        NumViewHolder numViewHolder = (NumViewHolder) holder;
        numViewHolder.tvText.setText(numBean.getText());
        // Type 0 gets dark text on the white resource color at 24sp, type 1 the same text color on
        // a fixed ARGB background at 20sp, and any other type, such as 2, white text on the red
        // resource color at 16sp.
        if (type == 0) {
            numViewHolder.tvText.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            numViewHolder.tvText.setBackgroundColor(context.getResources().getColor(R.color.white_FFFFFF));
            numViewHolder.tvText.setTextSize(24);
        } else if (1 == type) {
            numViewHolder.tvText.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            numViewHolder.tvText.setBackgroundColor(0xffededed);
            numViewHolder.tvText.setTextSize(20);
        } else {
            numViewHolder.tvText.setTextColor(context.getResources().getColor(R.color.white_FFFFFF));
            numViewHolder.tvText.setBackgroundColor(context.getResources().getColor(R.color.red_FF4852));
            numViewHolder.tvText.setTextSize(16);
        }
        // With no listener set, no click listener is installed; a listener set later reaches this
        // row only when it is bound again.
        if (null != onNumKeyboardListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 0 reports the key's text, type 2 calls onDelClicked, and a type 1 tap
                    // does nothing.
                    if (type == TYPE_NUM) {
                        onNumKeyboardListener.onNumClicked(view, numBean.getText());
                    } else if (2 == type) {
                        onNumKeyboardListener.onDelClicked(view);
                    }
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setOnNumKeyboardListener(OnNumKeyboardListener onNumKeyboardListener) {
        this.onNumKeyboardListener = onNumKeyboardListener;
    }


    static class NumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        /**
         * ButterKnife.bind fills tvText through the generated NumViewHolder binding.
         */
        NumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_del)
        ImageView ivDel;

        /**
         * ButterKnife.bind fills ivDel through the generated OtherViewHolder binding.
         */
        OtherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
