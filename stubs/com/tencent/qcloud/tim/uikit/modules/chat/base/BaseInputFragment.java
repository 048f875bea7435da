package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the input-panel fragment base of Tencent's IM UI kit (not served): a panel that
 * the chat input shows below its text box (InputLayout.replaceMoreInput).
 */
public abstract class BaseInputFragment extends Fragment {
}
