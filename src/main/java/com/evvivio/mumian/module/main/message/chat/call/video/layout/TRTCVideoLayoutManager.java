package com.evvivio.mumian.module.main.message.chat.call.video.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the video tiles of a call, one TRTCVideoLayout per user and at most MAX_USER, and lays
 * them out: a single tile fills the view; more tiles form a grid of square cells, 2 columns for up
 * to 4 users and 3 beyond, centred vertically. The own tile (setMySelfUserId) always comes first.
 */
public class TRTCVideoLayoutManager extends ViewGroup {

    public static final int MAX_USER = 9;

    private final List<String> userIds = new ArrayList<>();
    private final List<TRTCVideoLayout> layouts = new ArrayList<>();
    private String mySelfUserId;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    /**
     * The user's tile, made when it has none yet; null when MAX_USER tiles are in use.
     */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        TRTCVideoLayout layout = findCloudViewView(userId);
        if (layout != null) {
            return layout;
        }
        if (userId == null || layouts.size() >= MAX_USER) {
            return null;
        }
        layout = new TRTCVideoLayout(getContext());
        int index = userId.equals(mySelfUserId) ? 0 : layouts.size();
        userIds.add(index, userId);
        layouts.add(index, layout);
        addView(layout, index);
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        int index = userId == null ? -1 : userIds.indexOf(userId);
        return index < 0 ? null : layouts.get(index);
    }

    /**
     * Removes the user's tile; nothing for a user without one.
     */
    public void recyclerCloudViewView(String userId) {
        int index = userId == null ? -1 : userIds.indexOf(userId);
        if (index < 0) {
            return;
        }
        userIds.remove(index);
        removeView(layouts.remove(index));
    }

    private int columns() {
        int n = layouts.size();
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int n = layouts.size();
        int cellWidth = n <= 1 ? width : width / columns();
        int cellHeight = n <= 1 ? height : cellWidth;
        for (TRTCVideoLayout layout : layouts) {
            layout.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = layouts.size();
        if (n == 0) {
            return;
        }
        int columns = columns();
        int rows = (n + columns - 1) / columns;
        int cellWidth = n <= 1 ? r - l : (r - l) / columns;
        int cellHeight = n <= 1 ? b - t : cellWidth;
        int top = Math.max(0, ((b - t) - rows * cellHeight) / 2);
        for (int i = 0; i < n; i++) {
            int x = (i % columns) * cellWidth;
            int y = top + (i / columns) * cellHeight;
            layouts.get(i).layout(x, y, x + cellWidth, y + cellHeight);
        }
    }
}
