/*
 * The view sets its own vertical LinearLayoutManager and watches scrolling. An upward scroll that
 * hits the top calls loadMore once, then mLoading blocks further calls. The caller must call
 * finishLoad after older messages arrive, or the list never asks again.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A message list, oldest at the top. Scrolling up to its top asks the listener for older
 * messages once; finishLoad allows the next request.
 */
public class ChatRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void loadMore();
    }

    private LoadMoreListener mListener;
    /**
     * While this is true, scroll events at the top are ignored. Only finishLoad clears it.
     */
    private boolean mLoading;

    public ChatRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy is movement toward the top, and canScrollVertically(-1) being
                // false means the top is reached. Both must hold, so reaching the top only by an
                // adapter change or a fling that stops there triggers nothing.
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && !mLoading && mListener != null) {
                    mLoading = true;
                    mListener.loadMore();
                }
            }
        });
    }

    public void setListener(LoadMoreListener listener) {
        mListener = listener;
    }

    public void finishLoad() {
        mLoading = false;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            // The last item is the newest message. It jumps there without animation, and an empty
            // or missing adapter is skipped.
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }
}
