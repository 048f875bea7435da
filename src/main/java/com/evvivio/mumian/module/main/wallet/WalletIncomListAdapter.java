/*
 * Fills a table of daily income rows from the list given at construction, and treats the list's
 * last entry as a totals row. Each bind writes four amount fields, formatted by MMDataUtil with a
 * ￥ prefix. The last position gets app_color text and a fixed totals label. Every other row gets
 * dark text and its statistical date shown as a day of the month. Holders are recycled, so each
 * bind resets all five text colors, and a holder that once showed the totals cannot carry its
 * color into a daily row.
 */
package com.evvivio.mumian.module.main.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.MonthIncomeData;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WalletIncomListAdapter extends ClickAdapter<WalletIncomListAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself; its last entry must be the totals, since the adapter styles
     * that position as totals without checking the data.
     */
    List<MonthIncomeData.PayloadBean.DataBean> monthIncomeList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public WalletIncomListAdapter(Context context, List<MonthIncomeData.PayloadBean.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.monthIncomeList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_wallet_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MonthIncomeData.PayloadBean.DataBean model = monthIncomeList.get(position);
        // Each amount goes through MMDataUtil.pennyFormatDecimalUnitStar and gets a ￥ prefix; the
        // totals row is formatted the same way.
        holder.tvPretax.setText("￥" + MMDataUtil.pennyFormatDecimalUnitStar(model.getOriginalAmountPreIncomeSum()));
        holder.tvProtax.setText("￥" + MMDataUtil.pennyFormatDecimalUnitStar(model.getOriginalAmountTaxExpenseSum()));
        holder.tvIncome.setText("￥" + MMDataUtil.pennyFormatDecimalUnitStar(model.getOriginalAmountTaxIncomeSum()));
        holder.tvBalance.setText("￥" + MMDataUtil.pennyFormatDecimalUnitStar(model.getBalanceAmount()));

        // The last row holds the totals
        if (position == getItemCount() - 1) {
            holder.tvMonth.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tvPretax.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tvProtax.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tvIncome.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tvBalance.setTextColor(context.getResources().getColor(R.color.app_color));
            // The totals row shows a fixed label where the date would go.
            holder.tvMonth.setText("总计");

        } else {
            // Resets any color a recycled totals holder may have left on these views.
            holder.tvMonth.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            holder.tvPretax.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            holder.tvProtax.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            holder.tvIncome.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            holder.tvBalance.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            // The "dd日" pattern shows only the day-of-month part of the statistical date.
            holder.tvMonth.setText(MMDataUtil.dateFormat(model.getStatisticalDate(), "dd日"));
        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so neither branch is ever bound.
        return monthIncomeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvMonth, tvPretax, tvProtax, tvIncome, tvBalance;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            tvMonth = view.findViewById(R.id.tv_month);
            tvPretax = view.findViewById(R.id.tv_pretax);
            tvProtax = view.findViewById(R.id.tv_protax);
            tvIncome = view.findViewById(R.id.tv_income);
            tvBalance = view.findViewById(R.id.tv_balance);

        }
    }
}
