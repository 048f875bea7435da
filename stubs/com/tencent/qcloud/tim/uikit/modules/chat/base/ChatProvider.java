package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the message source of Tencent's IM UI kit (not served): the messages of the open
 * chat, oldest first, that MessageLayout shows. Changes may come from any thread; they are made on
 * the main thread and the list is told after each.
 */
public class ChatProvider {

    /** true drops a message from the list; isNewMessage is false for history pages. */
    public interface ChatInterceptor {
        boolean interceptor(MessageInfo messageInfo, boolean isNewMessage);
    }

    public interface ChatRoomListener {
        void onHistoryMsgLoadSuccess();

        /** A message of this chat arrived. */
        void onNewMsg();
    }

    /** What the list view does after a change; added is true when messages came at the end. */
    public interface OnChangeListener {
        void onChanged(boolean added);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private OnChangeListener onChangeListener;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /** Appends; a message already in the list (same object or id) is replaced instead. */
    public void addMessageInfo(final MessageInfo info) {
        onMain(new Runnable() {
            @Override
            public void run() {
                int index = indexOf(info);
                if (index >= 0) {
                    dataSource.set(index, info);
                } else {
                    dataSource.add(info);
                }
                changed(index < 0);
            }
        });
    }

    public void updateMessageInfo(final MessageInfo info) {
        onMain(new Runnable() {
            @Override
            public void run() {
                int index = indexOf(info);
                if (index >= 0) {
                    dataSource.set(index, info);
                    changed(false);
                }
            }
        });
    }

    /** front: older messages (a history page) go before the present ones. */
    public void addMessageList(final List<MessageInfo> list, final boolean front) {
        onMain(new Runnable() {
            @Override
            public void run() {
                dataSource.addAll(front ? 0 : dataSource.size(), list);
                changed(!front);
            }
        });
    }

    public void deleteMessageInfo(final MessageInfo info) {
        onMain(new Runnable() {
            @Override
            public void run() {
                int index = indexOf(info);
                if (index >= 0) {
                    dataSource.remove(index);
                    changed(false);
                }
            }
        });
    }

    public void clear() {
        onMain(new Runnable() {
            @Override
            public void run() {
                dataSource.clear();
                changed(false);
            }
        });
    }

    private int indexOf(MessageInfo info) {
        for (int i = 0; i < dataSource.size(); i++) {
            MessageInfo m = dataSource.get(i);
            if (m == info || (!TextUtils.isEmpty(info.getId()) && info.getId().equals(m.getId()))) {
                return i;
            }
        }
        return -1;
    }

    private void changed(boolean added) {
        if (onChangeListener != null) {
            onChangeListener.onChanged(added);
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
