/*
 * Wraps a page's content in a FrameLayout that switches between content, loading, error, empty and
 * custom states by showing the child that matches the state and hiding the others. It is set up in
 * one of two ways. Declared in XML around a single child, onFinishInflate adds default empty,
 * loading and error views. Built with Builder.create, it makes the placeholders and then splices
 * itself into an existing View, Activity or Fragment hierarchy in place of the wrapped content.
 * Every show or hide call goes through showView, which posts the switch to a Handler, so the
 * change always lands on a later message-loop turn and can be held back to keep the loading view
 * up. Tapping the error view, and the empty view where a click is set, calls a retry listener, and
 * a PageListener hears each state change.
 */
package com.evvivio.mumian.common.widget.pagelayout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvivio.mumian.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PageLayout extends FrameLayout {

    private LayoutInflater mInflater;
    /*item视图*/
    private View mCustom;
    /**
     * Content and placeholder views, one per State. Any of them may be null (all stay null when
     * the XML form has no child), and changeView simply skips a null one.
     */
    private View mEmpty;
    private View mError;
    private View mLoading;
    private View mContent;

    /*占位视图中用于显示文字的View*/
    private TextView mTvEmpty;
    private TextView mTvError;
    private TextView mTvLoading;

    private OnRetryClickListener mOnRetryClickListener;
    /**
     * Id of the child inside the error view that receives the retry click; only Builder.create
     * sets and reads it.
     */
    private int mErrorClickViewId;
    /**
     * Defaults to CONTENT_TYPE, so the wrapped content stays visible until the first show call
     * takes effect. The setters read it to give a replaced view the matching visibility.
     */
    private State mCurrentState = State.CONTENT_TYPE;
    /*开始展示的时间戳*/
    private long lastTime;
    /**
     * Set at the end of every changeView. showView only delays when this is LOADING_TYPE, meaning
     * the loading view is currently up.
     */
    private State lastState;//最后一个页面状态
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the layout, and every state switch runs on that thread.
     */
    private Handler handler = new Handler();

    public PageLayout(Context context) {
        super(context);
        init();
    }

    public PageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mInflater = LayoutInflater.from(getContext());
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.mOnRetryClickListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        if (childCount > 1) {
            throw new RuntimeException("最多只支持1个子View，Most only support three sub view");
        }
        //空视图
        mContent = getChildAt(0);
        // Inflated against this layout without attaching, so the root gets FrameLayout
        // LayoutParams before addView attaches it. No click listener is set on this empty view, so
        // tapping it does not retry.
        mEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_mmpage_empty, this, false);
        mEmpty.setVisibility(View.GONE);
        mTvEmpty = mEmpty.findViewById(R.id.tv_empty);
        addView(mEmpty);

        //加载视图
        mLoading = mInflater.inflate(R.layout.layout_page_loading, this, false);
        AVLoadingIndicatorView aiv = mLoading.findViewById(R.id.aiv_load);
        // show() is called once here; later state changes only toggle the container's visibility.
        aiv.show();
        mLoading.setVisibility(GONE);
        addView(mLoading);
        //错误视图
        mError = mInflater.inflate(R.layout.layout_page_error, this, false);
        mTvError = mError.findViewById(R.id.tv_error);

        // The listener field is read at click time, so setOnRetryClickListener may be called
        // before or after inflation.
        mError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onRetry();
                }
            }
        });

        mError.setVisibility(GONE);
        addView(mError);
    }

    /**
     * 返回一个空的View。用于列表没有数据时传入adapter
     *
     * @return 空View
     */
    public View getEmptyView() {
        return mEmpty;
    }

    private void showView(final State type) {
        showView(type, 0);
    }

    /**
     * Holds back a switch away from loading so the loading view stays up for about delayTime ms in
     * total. Only when delayTime is nonzero and the last state was loading is the elapsed time
     * lastD checked. Example: with delayTime 1000 and loading shown 400 ms ago, startDelay is 600
     * and the switch runs after 610 ms. If loading has been up only 200 ms (not over 300), or
     * already 1200 ms, startDelay stays 0.
     */
    private void showView(final State type, final long delayTime) {
        int startDelay = 0;
        if (delayTime != 0 && lastState == State.LOADING_TYPE) {
            long lastD = System.currentTimeMillis() - lastTime;//加载视图已展示的时长
            if (lastD < delayTime && lastD > 300) {
                startDelay = (int) (delayTime - lastD);
            }
        }
        // The extra 10 ms means even an immediate switch is posted rather than applied inline. The
        // show methods return before the views change, and mCurrentState still holds the old state
        // right after the call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeView(type);
            }
        }, startDelay + 10);
    }

    /**
     * Makes each non-null view VISIBLE only if it matches the new state and GONE otherwise, and
     * restarts the loading timer whenever loading is shown. It then notifies pageListener and
     * records lastState, which the next showView consults.
     */
    private void changeView(State type) {
        mCurrentState = type;
        if (mLoading != null) {
            if (mCurrentState == State.LOADING_TYPE) {
                mLoading.setVisibility(VISIBLE);
                lastTime = System.currentTimeMillis();
            } else {
                mLoading.setVisibility(GONE);
            }
        }
        if (mContent != null) {
            if (mCurrentState == State.CONTENT_TYPE) {
                mContent.setVisibility(VISIBLE);
            } else {
                mContent.setVisibility(GONE);
            }
        }
        if (mError != null) {
            if (mCurrentState == State.ERROR_TYPE) {
                mError.setVisibility(VISIBLE);
            } else {
                mError.setVisibility(GONE);
            }
        }
        if (mEmpty != null) {
            if (mCurrentState == State.EMPTY_TYPE) {
                mEmpty.setVisibility(VISIBLE);
            } else {
                mEmpty.setVisibility(GONE);
            }
        }
        if (mCustom != null) {
            if (mCurrentState == State.CUSTOM_TYPE) {
                mCustom.setVisibility(VISIBLE);
            } else {
                mCustom.setVisibility(GONE);
            }
        }
        if (pageListener != null) {
            pageListener.pageShow(mCurrentState);
        }
        lastState = mCurrentState;
    }

    /**
     * loading视图
     */
    public void showLoading() {
        showView(State.LOADING_TYPE);
    }

    /**
     * 错误视图
     */
    public void showError(long delayTime) {
        showView(State.ERROR_TYPE, delayTime);
    }

    public void showError() {
        showView(State.ERROR_TYPE);
    }

    /**
     * 空数据视图
     */
    public void showEmpty() {
        showView(State.EMPTY_TYPE);
    }

    /**
     * 隐藏视图正常显示
     */
    public void hide() {
        showView(State.CONTENT_TYPE);
    }

    /**
     * Meant for the end of a load: if loading has been shown for more than 300 ms, content appears
     * only once delayTime ms have passed since loading appeared.
     */
    public void hide(long delayTime) {
        showView(State.CONTENT_TYPE, delayTime);
    }

    /**
     * Has a visible effect only once setCustomView or Builder.setCustomView has supplied mCustom.
     */
    public void showCustom() {
        showView(State.CUSTOM_TYPE);
    }

    /**
     * 修改空数据显示文字
     *
     * @param text
     */
    public void setEmptyText(String text) {
        // mTvEmpty stays null when no empty view exists or no child matched the text view id, so
        // the call is then ignored.
        if (mTvEmpty != null) {
            mTvEmpty.setText(text);
        }
    }

    public void setErrText(String text) {
        if (mTvError != null) {
            mTvError.setText(text);
        }
    }

    /**
     * mTvLoading is set only by setLoading or Builder.setLoading, and the default loading views
     * assign none, so this does nothing with them.
     */
    public void setLoadingText(String text) {
        if (mTvLoading != null) {
            mTvLoading.setText(text);
        }
    }

    /**
     * Replaces the loading view. The old one is removed and the new layout is inflated against
     * this layout without attaching. It is then added with visibility matching the current state,
     * so a swap while loading keeps it shown.
     */
    public PageLayout setLoading(int layout, int textViewId) {
        removeView(mLoading);
        View content = mInflater.inflate(layout, this, false);
        if (content != null) {
            mTvLoading = content.findViewById(textViewId);
            mLoading = content;
            mLoading.setVisibility(mCurrentState == State.LOADING_TYPE ? VISIBLE : GONE);
            addView(content);
        }
        return this;
    }

    /**
     * @param layout       不能为空
     * @param textViewId   可为null
     * @param retryClickId 会设置点击事件
     * @return
     */
    public PageLayout setError(int layout, int textViewId, final OnRetryClickListener retryClickId) {
        removeView(mError);
        View content = mInflater.inflate(layout, this, false);
        if (content != null) {
            mError = content;
            mError.setVisibility(GONE);
            addView(mError);
            mTvError = mTvError = content.findViewById(textViewId);
            mError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (retryClickId != null) {
                        retryClickId.onRetry();
                    }
                }
            });
        }

        return this;
    }

    /**
     * @param layout     不能为空
     * @param textViewId 可为null
     * @return
     */
    public PageLayout setError(View layout, int textViewId) {
        removeView(mError);
        View content = layout;
        if (content != null) {
            mError = content;
            mError.setVisibility(mCurrentState == State.ERROR_TYPE ? VISIBLE : GONE);
            addView(mError);
            mTvError = mError.findViewById(textViewId);
            mError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onRetry();
                    }
                }
            });
        }
        return this;
    }

    /**
     * @param layout 不能为空
     * @return
     */
    public PageLayout setError(View layout) {
        removeView(mError);
        mError = layout;
        mError.setVisibility(mCurrentState == State.ERROR_TYPE ? VISIBLE : GONE);
        addView(mError);
        return this;
    }


    /**
     * @param layout     不能为空
     * @param textViewId 可为null
     * @return
     */
    public PageLayout setEmpty(int layout, int textViewId) {
        removeView(mEmpty);
        View content = mInflater.inflate(layout, this, false);
        if (content != null) {
            mTvEmpty = mTvEmpty = content.findViewById(textViewId);
            mEmpty = content;
            mEmpty.setVisibility(GONE);
            mEmpty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnRetryClickListener != null) {
                        mOnRetryClickListener.onRetry();
                    }
                }
            });
            addView(mEmpty);
        }
        return this;
    }

    /**
     * view must be non-null, since setVisibility is called on it, and must have no parent. Its
     * visibility follows the current state.
     */
    public PageLayout setCustomView(View view) {
        removeView(mCustom);
        mCustom = view;
        mCustom.setVisibility(mCurrentState == State.CUSTOM_TYPE ? VISIBLE : GONE);
        addView(mCustom);
        return this;
    }

    /**
     * Notified from changeView on the Handler's thread, after the views have already been
     * switched.
     */
    private PageListener pageListener;

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * CONTENT_TYPE shows the wrapped view; each other value shows one placeholder and hides the
     * content.
     */
    public enum State {
        EMPTY_TYPE, LOADING_TYPE, ERROR_TYPE, CONTENT_TYPE, CUSTOM_TYPE
    }

    public interface OnRetryClickListener {
        void onRetry();
    }

    public interface PageListener {
        void pageShow(State position);
    }

    /**
     * Collects views before the PageLayout exists; create builds the layout and adds them, then
     * initPage moves the target's content inside. Setters called after create only change builder
     * fields, not the created layout.
     */
    public static class Builder {
        private Context bContext;
        private PageLayout bPageLayout;
        private LayoutInflater bInflater;

        private View bCustom;
        private View bEmpty, bError, bLoading, bContent;
        private TextView bTvEmpty, bTvError, bTvLoading;
        /**
         * Stays 0 unless setError(int, int, int) was used.
         */
        private int bErrorClickViewId;

        public Builder(Context context) {
            this.bContext = context;
            this.bInflater = LayoutInflater.from(context);
        }

        /**
         * 处理默认没有设置的部分
         */
        private void initDefault() {
            // Only slots the caller left null get a default, so setEmpty, setError or setLoading
            // called before create override them. Custom and content get no default.
            if (bEmpty == null) {
                initDefaultEmpty();
            }
            if (bError == null) {
                initDefaultError();
            }
            if (bLoading == null) {
                initDefaultLioading();
            }
        }

        private void initDefaultEmpty() {
            // Inflated with a null parent, so the root's layout attributes are not turned into
            // LayoutParams; create supplies MATCH_PARENT params when adding it.
            bEmpty = bInflater.inflate(R.layout.layout_page_empty, null, false);
            if (bEmpty != null) {
                bTvEmpty = bEmpty.findViewById(R.id.tv_empty);
            }
        }

        private void initDefaultError() {
            bError = bInflater.inflate(R.layout.layout_page_error, null, false);
            if (bError != null) {
                bTvError = bError.findViewById(R.id.tv_error);
                bError.setVisibility(View.GONE);
            }
        }

        private void initDefaultLioading() {
            bLoading = bInflater.inflate(R.layout.layout_page_loading, null, false);
            if (bLoading != null) {
                AVLoadingIndicatorView aiv = bLoading.findViewById(R.id.aiv_load);
                aiv.show();
                bLoading.setVisibility(GONE);
            }
        }


        public Builder setLoading(int layoutId, int textViewId) {
            View view = bInflater.inflate(layoutId, null, false);
            if (view != null) {
                bTvLoading = view.findViewById(textViewId);
                bLoading = view;
            }
            return this;

        }

        /**
         * clickViewId names the child inside the error layout that create will give the retry
         * click.
         */
        public Builder setError(int layoutId, int textViewId, int clickViewId) {
            View view = bInflater.inflate(layoutId, null, false);
            if (view != null) {
                bError = view;
                bError.setVisibility(GONE);
                bTvError = view.findViewById(textViewId);
                this.bErrorClickViewId = clickViewId;
            }
            return this;
        }

        /**
         * Visibility is left as it is here; create sets it to GONE.
         */
        public Builder setError(View view) {
            this.bError = view;
            return this;
        }

        /**
         * 设置空布局
         *
         * @param layoutId   不能为空
         * @param textViewId 不能为空
         * @return
         */
        public Builder setEmpty(int layoutId, int textViewId) {
            View view = bInflater.inflate(layoutId, null, false);
            if (view != null) {
                bTvEmpty = view.findViewById(textViewId);
                bEmpty = view;
                view.setVisibility(View.GONE);
            }
            return this;
        }


        public Builder setCustomView(View view) {
            if (view != null) {
                this.bCustom = view;
            }
            return this;
        }


        /**
         * Splices the layout into an existing hierarchy. For a View, its own parent and index are
         * used. For an Activity, the android.R.id.content container and its first child are used.
         * For a Fragment, its root view (which must already exist) and that root's first child are
         * used. With no parent found, such as a detached View or another object type, nothing is
         * wrapped and the layout stays unattached with no content.
         */
        private Builder initPage(Object object) {
            ViewGroup parent = null;
            boolean isView = object instanceof View;
            if (isView) {
                View view = (View) object;
                ViewParent viewParent = view.getParent();
                if (viewParent != null) {
                    parent = (ViewGroup) viewParent;
                }
            } else if (object instanceof Activity) {
                Activity activity = (Activity) object;
                parent = activity.findViewById(android.R.id.content);
            } else if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                parent = (ViewGroup) fragment.getView();
            }
            if (parent != null) {
                int position = 0;
                View view2;
                if (isView) {
                    view2 = (View) object;
                    position = parent.indexOfChild(view2);
                } else {
                    view2 = parent.getChildAt(0);
                }
                // The content is removed so the PageLayout takes its place at the same index with
                // the content's original LayoutParams, while the content now fills the PageLayout.
                // Added last, it draws above the placeholders and stays visible, matching the
                // default CONTENT_TYPE state.
                parent.removeView(view2);
                bContent = view2;
                bPageLayout.mContent = view2;
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                parent.addView(bPageLayout, position, params);
                LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(view2, params2);
            }
            return this;
        }


        /**
         * Adds custom, content, loading, error and empty in that order, each GONE and filling the
         * layout. bContent is filled only by initPage, which runs last, so here it is normally
         * null and the content is added there instead.
         */
        public PageLayout create(Object object) {
            initDefault();
            bPageLayout = new PageLayout(this.bContext);
            bPageLayout.mCustom = this.bCustom;
            bPageLayout.mContent = this.bContent;
            bPageLayout.mLoading = this.bLoading;
            bPageLayout.mError = this.bError;
            bPageLayout.mEmpty = this.bEmpty;
            if (bCustom != null) {
                bCustom.setVisibility(GONE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(this.bCustom, params);
            }
            if (bContent != null) {
                bContent.setVisibility(GONE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(this.bContent, params);
            }
            if (bLoading != null) {
                bLoading.setVisibility(GONE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(this.bLoading, params);
            }
            if (bError != null) {
                bError.setVisibility(GONE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(this.bError, params);

            }
            if (bEmpty != null) {
                bEmpty.setVisibility(GONE);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                bPageLayout.addView(this.bEmpty, params);
            }
            bPageLayout.mTvEmpty = this.bTvEmpty;
            bPageLayout.mTvError = this.bTvError;
            bPageLayout.mTvLoading = this.bTvLoading;

            bPageLayout.mErrorClickViewId = this.bErrorClickViewId;
            // If the error layout has no child with mErrorClickViewId, the whole error view takes
            // the click. The retry reads the layout's mOnRetryClickListener at click time, so
            // setOnRetryClickListener can be called after create.
            if (bError != null) {
                View view = bError.findViewById(bPageLayout.mErrorClickViewId);
                if (view == null) {
                    view = bError;
                }
                if (view != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (bPageLayout.mOnRetryClickListener != null) {
                                bPageLayout.mOnRetryClickListener.onRetry();
                            }
                        }
                    });
                }
            }
            // In the Builder form, tapping the empty view also retries.
            if (bEmpty != null) {
                if (bEmpty != null) {
                    bEmpty.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (bPageLayout.mOnRetryClickListener != null) {
                                bPageLayout.mOnRetryClickListener.onRetry();
                            }
                        }
                    });
                }
            }
            initPage(object);
            return bPageLayout;
        }
    }
}
