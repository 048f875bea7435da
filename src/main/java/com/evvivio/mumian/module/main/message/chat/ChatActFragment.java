/*
 * Chat page fragment whose subclasses refresh their content from a Bundle through reqeustUpdate.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.os.Bundle;

import com.evvivio.mumian.app.AbsFragment;

/**
 * 通讯——聊天页面Fragment
 */
public abstract class ChatActFragment extends AbsFragment {

	public abstract void reqeustUpdate(Bundle bundle);

}
