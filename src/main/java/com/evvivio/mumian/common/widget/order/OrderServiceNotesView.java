/*
 * Builds a fixed service-notes card entirely in code, with no layout file. It sets a white card
 * background, vertical orientation and padding, then adds a bold title followed by a body whose
 * text comes from the HTML in notes, rendered through Html.fromHtml. Both constructors run the
 * same init, so the card looks the same whether it is created in code or declared in XML.
 */
package com.evvivio.mumian.common.widget.order;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class OrderServiceNotesView extends LinearLayout {

    /**
     * The text is HTML: each item starts with four &nbsp; entities as an indent and items are
     * separated by <br>. It only renders that way through Html.fromHtml; plain setText would show
     * the markup as literal text.
     */
    private String notes = "&nbsp;&nbsp;&nbsp;&nbsp;1.开启接单后，系统将会根据您设置的时间段给您派送平台服务订单，请及时与患者取得联系并完成服务。<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;2.患者发起退款后，平台将会介入，服务过程中如有问题请保持良好的沟通。<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;3.一个助理账号可同时接受三个订单，请根据自身安排合理接受订单。<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;4.订单完成后，平台将根据抽成比例进行抽成，若为其他工作室代销的服务，还将抽取分销费用。<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;5.一个助理账号-天仅可拒绝和取消三个订单，如不方便接单，请关闭服务按钮，请勿频繁拒绝或取消订单。";

    public OrderServiceNotesView(Context context) {
        super(context);
        init(context);
    }

    public OrderServiceNotesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        setBackgroundResource(R.drawable.bg_card_white2);
        setOrientation(VERTICAL);
        int padding = ScreenUtil.dp2px(context, 15);
        int topPadding = ScreenUtil.dp2px(context, 19);
        setPadding(padding, topPadding, padding, topPadding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("服务须知");
        // setTextSize with a bare number uses SP units, so the title is 15sp and the body below is
        // 13sp.
        tvTitle.setTextSize(15);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setTextColor(0xFF333333);

        TextView tvNotes = new TextView(context);
        // Only the body gets explicit LayoutParams: full width, plus a top margin that separates
        // it from the title. The title is added with the LinearLayout defaults.
        LayoutParams tvNotesParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tvNotesParam.topMargin = ScreenUtil.dp2px(context, 16);
        tvNotes.setText(Html.fromHtml(notes));
        tvNotes.setTextSize(13);
        tvNotes.setTextColor(0xFF333333);
        // The order of the addView calls fixes the vertical order, title first and notes below it.
        addView(tvTitle);
        addView(tvNotes, tvNotesParam);
    }
}
