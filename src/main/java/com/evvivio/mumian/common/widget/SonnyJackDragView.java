/*
 * A touch listener that moves one view around inside its parent by the finger's offset from where
 * the press began, but only once the press has moved past the system touch slop. The Builder only
 * collects settings. build() adds the view to the parent at wrap-content size, installs this
 * listener on it and posts the first placement. moveTo is where a position is clamped, for the
 * default spot and for every drag move, while slideToEdge animates only x after a drag ends.
 */
package com.evvivio.mumian.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Floats a view over a screen (an activity's content or a given layout) where the user can drag
 * it. A tap still clicks the view; with setNeedNearEdge it slides to the nearer side edge when
 * released. Built with its Builder; the OnDragListener hears the moves and the slide.
 */
public class SonnyJackDragView implements View.OnTouchListener {

    public interface OnDragListener {
        /**
         * Called on each drag move after clamping, with the view's bounds in the parent truncated
         * to ints.
         */
        void onMoveing(int left, int top, int right, int bottom);

        /** The slide to an edge begins; lastX is the left the view was released at. */
        void onMoveNearEdgeStart(int lastX);

        /** The slide ended; lastX is the left it stopped at, 0 at the left edge. */
        void onMoveNearEdgeEnd(int lastX);
    }

    public static class Builder {
        private ViewGroup attach;
        private int defaultLeft;
        private int defaultTop;
        private boolean needNearEdge;
        private View view;

        public Builder setAttachObj(Activity activity) {
            // android.R.id.content is the frame that holds the activity's content, so the view
            // floats over the whole layout.
            attach = activity.findViewById(android.R.id.content);
            return this;
        }

        public Builder setAttachObj(ViewGroup layout) {
            attach = layout;
            return this;
        }

        public Builder setDefaultLeft(int left) {
            defaultLeft = left;
            return this;
        }

        public Builder setDefaultTop(int top) {
            defaultTop = top;
            return this;
        }

        public Builder setNeedNearEdge(boolean need) {
            needNearEdge = need;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SonnyJackDragView build() {
            return new SonnyJackDragView(this);
        }
    }

    private final ViewGroup mParent;
    private final View mView;
    private final boolean mNeedNearEdge;
    private final int mTouchSlop;
    private OnDragListener mListener;
    /**
     * Raw screen coordinates of the press; moves are measured from here, so the offset stays right
     * while the view itself moves under the finger.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * The view's x and y at the press; each move sets the view to these plus the finger's offset.
     */
    private float mStartX;
    private float mStartY;
    /**
     * Set once the finger has gone farther than the touch slop since the press; until then the
     * touch may still be a tap.
     */
    private boolean mDragging;

    private SonnyJackDragView(final Builder builder) {
        mParent = builder.attach;
        mView = builder.view;
        mNeedNearEdge = builder.needNearEdge;
        // The distance in pixels a press may wander on this device and still count as a tap.
        mTouchSlop = ViewConfiguration.get(mView.getContext()).getScaledTouchSlop();
        // Both setView and setAttachObj must be called before build(), as the view and the parent
        // are used here directly.
        mParent.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mView.setOnTouchListener(this);
        // Posted rather than called now, because until the parent and view are laid out their
        // sizes are 0 and moveTo would clamp every default to 0, 0.
        mView.post(new Runnable() {
            @Override
            public void run() {
                moveTo(builder.defaultLeft, builder.defaultTop);
            }
        });
    }

    public void setOnDragListener(OnDragListener listener) {
        mListener = listener;
    }

    /**
     * Puts the view's top-left at x, y of the parent, kept inside the parent.
     */
    private void moveTo(float x, float y) {
        // These are the largest x and y that keep the view wholly inside, floored at 0 so that a
        // view larger than its parent sits at 0. With a parent 1080 wide and a view 200 wide, x
        // 1000 becomes 880 and x -50 becomes 0.
        float maxX = Math.max(0, mParent.getWidth() - mView.getWidth());
        float maxY = Math.max(0, mParent.getHeight() - mView.getHeight());
        mView.setX(Math.max(0, Math.min(x, maxX)));
        mView.setY(Math.max(0, Math.min(y, maxY)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running edge slide so the new press starts from where the view is now.
                mView.animate().cancel();
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = v.getX();
                mStartY = v.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // hypot gives the straight distance from the press, so dx 6 and dy 8 make 10
                // pixels.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveTo(mStartX + dx, mStartY + dy);
                    if (mListener != null) {
                        int left = (int) v.getX();
                        int top = (int) v.getY();
                        mListener.onMoveing(left, top, left + v.getWidth(), top + v.getHeight());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never passed the slop counts as a tap, but only a real lift clicks;
                // a cancelled touch does nothing.
                if (!mDragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        v.performClick();
                    }
                } else if (mNeedNearEdge) {
                    slideToEdge(v);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here, so clicks happen only
        // through performClick above.
        return true;
    }

    private void slideToEdge(View v) {
        // The side is chosen by the view's centre. In a parent 1080 wide, a view 200 wide at x 400
        // has its centre at 500, below 540, so it goes to 0; at x 500 its centre is 600 and it
        // goes to 880.
        boolean toLeft = v.getX() + v.getWidth() / 2f < mParent.getWidth() / 2f;
        final int target = toLeft ? 0 : Math.max(0, mParent.getWidth() - v.getWidth());
        if (mListener != null) {
            mListener.onMoveNearEdgeStart((int) v.getX());
        }
        // Only x is animated, over 200 ms; y stays where the drag left it.
        v.animate().x(target).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onMoveNearEdgeEnd(target);
                }
            }
        });
    }
}
