package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stands in for Android-PickerView's OnTimeSelectListener: the date a TimePickerView returns.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
