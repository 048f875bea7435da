package com.tencent.qcloud.tim.uikit.component.action;

/**
 * Stands in for the menu action callback of Tencent's IM UI kit (not served).
 */
public interface PopActionClickListener {

    void onActionClick(int position, Object data);
}
