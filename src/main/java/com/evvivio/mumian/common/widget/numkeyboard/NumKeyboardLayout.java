/*
 * Builds a three-column keypad view. init fills a fixed list of twelve keys, inflates layout_num,
 * finds its RecyclerView, hands the list to a NumKeyboardAdapter and adds the inflated view to
 * this frame. Every constructor runs init, so the adapter exists before setOnNumKeyboardListener
 * forwards to it.
 */
package com.evvivio.mumian.common.widget.numkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;

import java.util.ArrayList;
import java.util.List;

public class NumKeyboardLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private NumKeyboardAdapter numKeyboardAdapter;
    private List<NumBean> itemList = new ArrayList<>();

    public NumKeyboardLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NumKeyboardLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumKeyboardLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Must run before the adapter is built, since the adapter reads this same list for its
        // count and cells.
        initData();
        // Inflated without attaching so the returned view is the layout's own root, which is then
        // added explicitly below.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_num, this, false);
        recyclerView = rootView.findViewById(R.id.rlv_list);
        // Three columns turn the twelve keys into four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        numKeyboardAdapter = new NumKeyboardAdapter(getContext(), itemList);
        recyclerView.setAdapter(numKeyboardAdapter);
        addView(rootView);
    }

    private void initData() {
        // Insertion order is on-screen order, left to right: rows 1-2-3, 4-5-6, 7-8-9, then "#+*",
        // "0" and the final key.
        itemList.add(new NumBean(0, "1", ""));
        itemList.add(new NumBean(0, "2", ""));
        itemList.add(new NumBean(0, "3", ""));
        itemList.add(new NumBean(0, "4", ""));
        itemList.add(new NumBean(0, "5", ""));
        itemList.add(new NumBean(0, "6", ""));
        itemList.add(new NumBean(0, "7", ""));
        itemList.add(new NumBean(0, "8", ""));
        itemList.add(new NumBean(0, "9", ""));
        itemList.add(new NumBean(1, "#+*", ""));
        itemList.add(new NumBean(0, "0", ""));
        itemList.add(new NumBean(2, "确定", ""));
    }

    /**
     * Only rows bound after this call get click handling; rows already on screen stay as they were
     * until rebound.
     */
    public void setOnNumKeyboardListener(OnNumKeyboardListener onNumKeyboardListener) {
        numKeyboardAdapter.setOnNumKeyboardListener(onNumKeyboardListener);
    }
}
