/*
 * Shows one statistic as a title, a number and a signed change, inflated from item_studio_data
 * into this frame. Initial values come from XML attributes read in the constructor and are then
 * passed through the setters, so attribute values and later calls are formatted the same way. Each
 * setter updates both the stored field and its TextView.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivio.mumian.R;

public class StudioDataItemView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvNum;
    private TextView tvChange;

    private String title;
    private long num;
    private int change;

    public StudioDataItemView(@NonNull Context context) {
        this(context, null);
    }

    public StudioDataItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StudioDataItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in the StudioDataItemView styleable array: 2 is the title,
        // 1 the number and 0 the change. Missing integers default to 0, and recycle releases the
        // array once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudioDataItemView, defStyleAttr, 0);
        title = typedArray.getString(2);
        num = typedArray.getInt(1, 0);
        change = typedArray.getInt(0, 0);
        typedArray.recycle();

        init();

    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_studio_data, this, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvNum = view.findViewById(R.id.tv_num);
        tvChange = view.findViewById(R.id.tv_change);
        addView(view);

        tvTitle.setText(title);
        setNum(num);
        setChange(change);
    }

    public String getTitle() {
        return title;
    }

    public long getNum() {
        return num;
    }

    public int getChange() {
        return change;
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setNum(long num) {
        this.num = num;
        tvNum.setText(""+num);
    }

    /**
     * Changes only the shown text and leaves num at its last value, so getNum can differ from what
     * is displayed.
     */
    public void setNumText(String s){
        tvNum.setText(s);
    }

    public void setChange(int change) {
        this.change = change;

        String s = "" + change;
        // Example: 5 shows "+5" in the first color, -3 keeps its own minus sign as "-3" in the
        // second color, and 0 hides the view entirely.
        if (change > 0){
            s = "+" + change;
            tvChange.setTextColor(0xFFFF1F44);
            tvChange.setVisibility(VISIBLE);
        }else if (change == 0){
            tvChange.setVisibility(GONE);
        }else{
            tvChange.setTextColor(0xFF00C8A4);
            tvChange.setVisibility(VISIBLE);
        }
        tvChange.setText(s);
    }
}
