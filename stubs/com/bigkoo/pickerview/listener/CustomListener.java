package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stands in for Android-PickerView's CustomListener: hands over the picker's custom layout once it
 * is built, for the app to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
