/*
 * Callbacks the keypad adapter fires when a key is tapped.
 */
package com.evvivio.mumian.common.widget.numkeyboard;

import android.view.View;

public interface OnNumKeyboardListener {
    void onNumClicked(View v, String text);

    void onDelClicked(View v);

}
