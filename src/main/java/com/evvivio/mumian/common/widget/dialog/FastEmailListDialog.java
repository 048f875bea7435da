/*
 * Bottom sheet that lets the user pick one entry from a fixed four-item wheel and hands that
 * entry's name and code to a listener on confirm. initUI builds the list, binds it to the
 * WheelView and keeps bankItem in step with the wheel's selection. updateDialog stretches the
 * window across the screen at the bottom with a slide animation. onClick reads bankItem when
 * confirm is pressed, so the listener gets whatever the wheel last reported, or the first entry if
 * the wheel was never scrolled.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.ListItem;

import java.util.ArrayList;
import java.util.List;

public class FastEmailListDialog extends BaseDialog implements View.OnClickListener {
    private WheelView mRlvList;
    private ImageView mIvClose;
    private Button mBtnComfirm;
    private List<ListItem> mItemList;
    private ListItem bankItem;

    public FastEmailListDialog(@NonNull Context context) {
        super(context);
    }

    public FastEmailListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void updateDialog() {
        super.updateDialog();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width comes from ScreenUtil and height is left as the window already had it.
        lp.width = ScreenUtil.getScreenWidth(getContext());
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimButtomToTop);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initUI(Context context) {
        setContentView(R.layout.dialog_fastemail_list);
        mRlvList = findViewById(R.id.rlv_list);
        mIvClose = findViewById(R.id.iv_close);
        mBtnComfirm = findViewById(R.id.btn_comfirm);
        // The order of these adds fixes the wheel positions: index 0 is the STO entry and index 3
        // the HHTT entry, and onItemSelected maps a wheel index straight back into this list.
        mItemList = new ArrayList<>();
        mItemList.add(new ListItem(R.drawable.zhongguoyinhang,"申通快递","STO"));
        mItemList.add(new ListItem(R.drawable.zhongguogongshangyinhang,"圆通快递","YTO"));
        mItemList.add(new ListItem(R.drawable.zhaoshangyinhang,"百世汇通","HTKY"));
        mItemList.add(new ListItem(R.drawable.zhongguojiansheyinhang,"天天快递","HHTT"));
        List<ListItem> list = mItemList;
        // getItem is overridden so the wheel draws each entry's getBankName text instead of the
        // ListItem object itself.
        mRlvList.setAdapter(new ArrayWheelAdapter(list) {
            @Override
            public Object getItem(int index) {
                return ((ListItem) super.getItem(index)).getBankName();
            }
        });
        mRlvList.setCyclic(false);
        mRlvList.setTextSize(15);
        mRlvList.setLineSpacingMultiplier(2.3f);
        mRlvList.setCurrentItem(0);
        // Set to match setCurrentItem(0), so confirming without scrolling still returns the first
        // entry.
        bankItem=mItemList.get(0);
        mRlvList.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Example: scrolling to index 2 sets bankItem to the third entry, whose code is
                // HTKY.
                bankItem = mItemList.get(index);
            }
        });

        mIvClose.setOnClickListener(this);
        mBtnComfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_comfirm) {
            if (onBankSelectedListener!=null){
                // If bankItem were still null here, the dialog would stay open and the listener
                // would not be called.
                if (bankItem==null){
                    return;
                }
                onBankSelectedListener.onSelected(this,bankItem.getBankName(),bankItem.getBankCode());
            }
            // Reached with or without a listener, so confirm closes the dialog whenever bankItem
            // is set.
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    OnSelectedListener onBankSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onBankSelectedListener) {
        this.onBankSelectedListener = onBankSelectedListener;
    }

    public interface OnSelectedListener {
        /**
         * name and code come from the chosen ListItem's getBankName and getBankCode.
         */
        void onSelected(FastEmailListDialog dialog, String name, String code);
    }
}
