package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which is not to be
 * had here: a bottom dialog with one WheelView per field the builder's type shows (year, month,
 * day, hour, minute, second), each listing only the values inside the builder's range, and
 * returnData hands the picked date to the OnTimeSelectListener. Fields without a wheel keep the
 * builder's date. The lunar flag is kept, but the wheels always show the solar calendar.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View layout;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] lows = new int[FIELDS.length];
    private final int[] highs = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar value;
    private boolean lunarCalendar;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : yearStart(1900);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : yearStart(2101);
        value = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();

        layout = builder.layoutRes != 0 ? LayoutInflater.from(context).inflate(builder.layoutRes, null) : new LinearLayout(context);
        int boxId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View found = boxId != 0 ? layout.findViewById(boxId) : null;
        ViewGroup box;
        View content = layout;
        if (found instanceof ViewGroup) {
            box = (ViewGroup) found;
        } else {
            LinearLayout outer = new LinearLayout(context);
            outer.setOrientation(LinearLayout.VERTICAL);
            outer.addView(layout);
            box = new LinearLayout(context);
            outer.addView(box);
            content = outer;
        }
        for (int f = 0; f < FIELDS.length; f++) {
            if (f < builder.type.length && builder.type[f]) {
                final int field = f;
                wheels[f] = new WheelView(context);
                wheels[f].setOnItemSelectedListener(index -> {
                    setField(field, lows[field] + index);
                    refresh();
                });
                box.addView(wheels[f], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        refresh();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(layout);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(value.getTime(), layout);
        }
    }

    public void setLunarCalendar(boolean lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    /**
     * Keeps each field inside the range and fills the wheels: a field spans its whole calendar
     * range, except that while the fields above it equal the range's start (end), it starts (ends)
     * at the start's (end's) value.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = 0; f < FIELDS.length; f++) {
            int field = FIELDS[f];
            int low = atStart ? start.get(field) : value.getActualMinimum(field);
            int high = atEnd ? end.get(field) : value.getActualMaximum(field);
            int v = Math.max(low, Math.min(high, value.get(field)));
            if (v != value.get(field)) setField(f, v);
            atStart &= v == start.get(field);
            atEnd &= v == end.get(field);
            if (wheels[f] != null) {
                if (low != lows[f] || high != highs[f] || wheels[f].getAdapter() == null) {
                    List<String> items = new ArrayList<>();
                    for (int i = low; i <= high; i++) items.add((field == Calendar.MONTH ? i + 1 : i) + UNITS[f]);
                    wheels[f].setAdapter(new ArrayWheelAdapter<>(items));
                }
                wheels[f].setCurrentItem(v - low);
            }
            lows[f] = low;
            highs[f] = high;
        }
    }

    /** Sets a field, keeping the day inside the month it lands in. */
    private void setField(int f, int v) {
        int day = value.get(Calendar.DAY_OF_MONTH);
        value.set(Calendar.DAY_OF_MONTH, 1);
        value.set(FIELDS[f], v);
        if (FIELDS[f] != Calendar.DAY_OF_MONTH) {
            value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }
}
