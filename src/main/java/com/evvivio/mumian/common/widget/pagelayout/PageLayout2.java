/*
 * Wraps one content view in a FrameLayout together with empty, loading, error and optional custom
 * views, and shows only one of them at a time. The page is built either from XML, where
 * onFinishInflate takes the single child as content and inflates the default state views, or
 * through Builder.create, which moves an Activity's, Fragment's or View's content into a new
 * instance. Every show or hide call goes through showView, which posts changeView to a Handler.
 * changeView flips the visibilities, records when loading started and notifies the PageListener.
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

public class PageLayout2 extends FrameLayout {

	/**
	 * 空视图
	 */
	private View mEmpty;
	/**
	 * 错误视图
	 */
	private View mError;
	/**
	 * 加载视图
	 */
	private View mLoading;
	/**
	 * 当前内容视图
	 */
	private View mContent;
	/**
	 * 自定义视图
	 */
	private View mCustom;

	/**
	 * Only changeView writes this; the setters read it so that a replaced view starts visible when
	 * the page is already in that view's state.
	 */
	private PageLayout.State mCurrentState = PageLayout.State.CONTENT_TYPE;

	private LayoutInflater mInflater;

	/**
	 * 空默认文字
	 */
	private TextView mTvEmpty;
	/**
	 * 错误默认文字
	 */
	private TextView mTvError;
	/**
	 * 加载默认文字
	 */
	private TextView mTvLoading;

	/**
	 * The default error view's listener reads this at click time, so it can be set before or after
	 * inflation; the setError overloads install their own click handler, which does not use this
	 * field.
	 */
	private PageLayout.OnRetryClickListener mOnRetryClickListener;

	public PageLayout2(Context context) {
		super(context);
		init();
	}

	public PageLayout2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PageLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mInflater = LayoutInflater.from(getContext());
	}

	public void setOnRetryClickListener(PageLayout.OnRetryClickListener onRetryListener) {
		this.mOnRetryClickListener = onRetryListener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// With no XML child nothing is inflated and every state view stays null; changeView and
		// the text setters check for null, so visibility and text changes are then skipped.
		if (getChildCount() == 0) {
			return;
		}
		if (getChildCount() > 1) {
			throw new RuntimeException("最多只支持1个子View，Most only support three sub view");
		}

		// The content is child 0; the state views are added after it so that FrameLayout draws
		// them above the content.
		mContent = getChildAt(0);

		mEmpty = LayoutInflater.from(getContext()).inflate(R.layout.layout_mmpage_empty, this, false);
		mEmpty.setVisibility(GONE);
		mTvEmpty = (TextView) mEmpty.findViewById(R.id.tv_empty);
		addView(mEmpty);

		mLoading = mInflater.inflate(R.layout.layout_page_loading, this, false);
		AVLoadingIndicatorView aiv = (AVLoadingIndicatorView) mLoading.findViewById(R.id.aiv_load);
		// The indicator is started once here; from then on only the visibility of mLoading decides
		// whether it is seen.
		aiv.show();
		mLoading.setVisibility(GONE);
		addView(mLoading);

		mError = mInflater.inflate(R.layout.layout_page_error, this, false);
		mTvError = (TextView) mError.findViewById(R.id.tv_error);
		mError.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnRetryClickListener != null) {
					mOnRetryClickListener.onRetry();
				}
			}
		});
		mError.setVisibility(GONE);
		addView(mError);
	}

	/**
	 * 获取空状态视图
	 *
	 * @return 空状态视图
	 */
	public View getEmptyView() {
		return mEmpty;
	}

	private void showView(PageLayout.State type) {
		showView(type, 0);
	}

	/**
	 * 视图切换
	 */
	private void showView(final PageLayout.State type, long showTime) {
		// A delay is only computed when a minimum time is given and loading was the last state
		// applied, so the loading view stays up for at least showTime ms. Example: showTime 500
		// and loading shown 200 ms ago gives delay 300; loading shown 700 ms ago leaves delay 0.
		long delay = 0L;
		if (showTime != 0) {

			if (lastState == PageLayout.State.LOADING_TYPE) {
				long currentTime = System.currentTimeMillis();
				long showTimeConsuming = currentTime - lastTime;// 显示loading状态的时间消耗
				if (showTimeConsuming < showTime) {
					delay = showTime - showTimeConsuming;
				}
			}
		}
		// Every change is posted with 10 ms extra, even with no delay. lastState and lastTime only
		// change when the posted change runs, so a delayed call made within 10 ms of showLoading
		// does not yet see the loading state. Changes run by due time, not call order:
		// showError(500) 200 ms into loading and then an immediate showEmpty() shows empty at 10
		// ms and error at 310 ms.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				changeView(type);
			}
		}, delay + 10);

	}

	/**
	 * The no-argument constructor binds to the Looper of the thread that constructs the layout, so
	 * changeView and the PageListener run on that thread.
	 */
	private Handler handler = new Handler();

	/**
	 * Makes exactly one of the five views visible and sets the rest to GONE, skipping any that are
	 * null, then reports the new state to the PageListener.
	 */
	private void changeView(PageLayout.State type) {

		mCurrentState = type;
		if (mLoading != null) {
			if (type == PageLayout.State.LOADING_TYPE) {
				mLoading.setVisibility(VISIBLE);
				// Start of the current loading display; showView subtracts it from the current
				// time to get how long loading has been shown.
				lastTime = System.currentTimeMillis();
			} else {
				mLoading.setVisibility(GONE);
			}
		}

		if (mContent != null) {
			if (type == PageLayout.State.CONTENT_TYPE) {
				mContent.setVisibility(VISIBLE);
			} else {
				mContent.setVisibility(GONE);
			}
		}

		if (mError != null) {
			if (type == PageLayout.State.ERROR_TYPE) {
				mError.setVisibility(VISIBLE);
			} else {
				mError.setVisibility(GONE);
			}
		}

		if (mEmpty != null) {
			if (type == PageLayout.State.EMPTY_TYPE) {
				mEmpty.setVisibility(VISIBLE);
			} else {
				mEmpty.setVisibility(GONE);
			}
		}

		if (mCustom != null) {
			if (type == PageLayout.State.CUSTOM_TYPE) {
				mCustom.setVisibility(VISIBLE);
			} else {
				mCustom.setVisibility(GONE);
			}
		}

		if (pageListener != null) {
			pageListener.pageShow(type);
		}

		// Recorded after the listener call; showView compares it with LOADING_TYPE when a minimum
		// loading time is requested.
		lastState = type;
	}

	/**
	 * Null until the first change runs, so the first call with a delay is never held back.
	 */
	private PageLayout.State lastState;
	private long lastTime;

	/**
	 * 显示加载视图
	 */
	public void showLoading() {
		showView(PageLayout.State.LOADING_TYPE);
	}

	/**
	 * 显示错误视图
	 */
	public void showError(long delayMis) {
		showView(PageLayout.State.ERROR_TYPE, delayMis);
	}

	public void showError() {
		showView(PageLayout.State.ERROR_TYPE);
	}

	/**
	 * 显示空视图
	 */
	public void showEmpty() {
		showView(PageLayout.State.EMPTY_TYPE);
	}

	/***
	 * 隐藏
	 */
	public void hide() {
		showView(PageLayout.State.CONTENT_TYPE);
	}

	public void hide(long delayMis) {
		showView(PageLayout.State.CONTENT_TYPE, delayMis);
	}

	/***
	 * 显示自定义视图
	 */
	public void showCustom() {
		PageLayout.State type = PageLayout.State.CUSTOM_TYPE;
		showView(type);
	}

	/**
	 * 设置提示词
	 */
	public void setEmptyText(String text) {
		if (mTvEmpty != null)
			mTvEmpty.setText(text);
	}

	/**
	 * 设置错误提示词
	 */
	public void setErrText(String text) {
		if (mTvError != null)
			mTvError.setText(text);
	}

	/**
	 * 设置加载提示词
	 */
	public void setLoadingText(String text) {
		// mTvLoading is only set by setLoading(layoutId, tvId) here or in the Builder, so with the
		// default loading layout this does nothing.
		if (mTvLoading != null)
			mTvLoading.setText(text);
	}

	/********************************
	 * 下面是对外公露的相关接口，方便定制
	 **************************************************/
	/**
	 * 设置加载界面
	 * 
	 * @param layoutId
	 *            界面id
	 * @param tvId
	 *            提示文字id
	 */
	public PageLayout2 setLoading(int layoutId, int tvId) {
		removeView(this.mLoading);
		View view = mInflater.inflate(layoutId, this, false);
		if (view != null) {
			mTvLoading = (TextView) view.findViewById(tvId);
			mLoading = view;
			// The visibility follows the current state, so swapping the view while loading keeps
			// loading on screen.
			mLoading.setVisibility(mCurrentState == PageLayout.State.LOADING_TYPE ? VISIBLE : GONE);
			this.addView(mLoading);
		}
		return this;
	}

	/**
	 * 设置错误界面
	 * 
	 * @param layoutId
	 *            界面id
	 * @param tvId
	 *            提示文字id
	 */
	public PageLayout2 setError(int layoutId, int tvId, final PageLayout.OnRetryClickListener retryListener) {
		removeView(this.mError);
		View view = mInflater.inflate(layoutId, this, false);
		if (view != null) {
			mError = view;
			// The new error view starts hidden whatever the current state; it only appears on the
			// next showError.
			mError.setVisibility(GONE);
			this.addView(mError);
			mTvError = (TextView) view.findViewById(tvId);
			// Clicks call the retryListener passed here, not the one set through
			// setOnRetryClickListener.
			mError.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (retryListener != null) {
						retryListener.onRetry();
					}
				}
			});
		}
		return this;
	}

	/**
	 * 设置错误界面
	 * 
	 * @param mError
	 *            错误视图
	 * @param tvId
	 *            提示文字id
	 */
	public PageLayout2 setError(View mError, int tvId, final PageLayout.OnRetryClickListener retryListener) {
		removeView(this.mError);
		if (mError != null) {
			this.mError = mError;
			// Unlike the layout-id overload, this view is shown at once if the page is already in
			// the error state.
			mError.setVisibility(mCurrentState == PageLayout.State.ERROR_TYPE ? VISIBLE : GONE);
			this.addView(mError);
			mTvError = (TextView) mError.findViewById(tvId);
			this.mError.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (retryListener != null) {
						retryListener.onRetry();
					}
				}
			});
		}
		return this;
	}

	/**
	 * Only the view is replaced; mTvError and click handling are left as they were, so the given
	 * view gets no retry handler from this call.
	 */
	public PageLayout2 setError(View mError) {
		removeView(this.mError);
		this.mError = mError;
		mError.setVisibility(mCurrentState == PageLayout.State.ERROR_TYPE ? VISIBLE : GONE);
		this.addView(mError);
		return this;
	}

	/**
	 * 设置空界面
	 * 
	 * @param layoutId
	 *            界面id
	 * @param tvId
	 *            提示文字id
	 */
	public PageLayout2 setEmpty(int layoutId, int tvId) {
		removeView(this.mEmpty);
		View view = mInflater.inflate(layoutId, this, false);
		if (view != null) {
			mTvEmpty = (TextView) view.findViewById(tvId);
			mEmpty = view;
			// The new empty view starts hidden even if the page is showing the empty state; the
			// next showEmpty shows it.
			mEmpty.setVisibility(GONE);
			this.addView(mEmpty);
		}
		return this;
	}

	/**
	 * 设置自定义界面
	 * 
	 * @param customView
	 *            自定义视图
	 */
	public PageLayout2 setCustomView(View customView) {
		removeView(this.mCustom);
		this.mCustom = customView;
		// The visibility follows the current state, so a custom view set while CUSTOM_TYPE is
		// active appears at once.
		customView.setVisibility(mCurrentState == PageLayout.State.CUSTOM_TYPE ? VISIBLE : GONE);
		this.addView(customView);
		return this;
	}


	/**
	 * Collects state views before any page exists; they are inflated with no parent so create can
	 * add them to the new page. A view can only have one parent, so the views of one Builder can
	 * back a single created page.
	 */
	public static class Builder {
		private Context bContext;
		private View bEmpty;
		private View bError;
		private View bLoading;
		private View bContent;
		private View bCustom;

		private TextView bTvEmpty;
		private TextView bTvError;
		private TextView bTvLoading;
		private LayoutInflater bInflater;
		private PageLayout2 bPageLayout;

		public Builder(Context c) {
			bContext = c;
			bInflater = LayoutInflater.from(bContext);
		}

		/**
		 * 初始化默认的视图
		 */
		private void initDefault() {
			// Only slots the caller left null get a default layout; bCustom has no default and
			// stays null unless set.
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
			// This default uses a different empty layout from the one onFinishInflate inflates.
			bEmpty = bInflater.inflate(R.layout.layout_page_empty, null, false);
			if (bEmpty != null) {
				bTvEmpty = (TextView) bEmpty.findViewById(R.id.tv_empty);
			}

		}

		private void initDefaultError() {
			bError = bInflater.inflate(R.layout.layout_page_error, null, false);
			if (bError != null) {
				bTvError = (TextView) bError.findViewById(R.id.tv_error);
				bError.setVisibility(View.GONE);
			}
		}

		private void initDefaultLioading() {
			bLoading = bInflater.inflate(R.layout.layout_page_loading, null, false);
			if (bLoading != null) {
				AVLoadingIndicatorView aiv = (AVLoadingIndicatorView) bLoading.findViewById(R.id.aiv_load);
				aiv.show();
				bLoading.setVisibility(View.GONE);
			}
		}

		/**
		 * 设置加载界面
		 *
		 * @param layoutId
		 *            界面id
		 * @param tvId
		 *            提示文字id
		 */
		public Builder setLoading(int layoutId, int tvId) {
			View view = bInflater.inflate(layoutId, null, false);
			if (view != null) {
				bTvLoading = (TextView) view.findViewById(tvId);
				bLoading = view;
			}
			return this;
		}

		/**
		 * 设置错误界面
		 *
		 * @param layoutId
		 *            界面id
		 * @param tvId
		 *            提示文字id
		 */
		public Builder setError(int layoutId, int tvId) {
			View view = bInflater.inflate(layoutId, null, false);
			if (view != null) {
				bError = view;
				bError.setVisibility(View.GONE);
				bTvError = (TextView) view.findViewById(tvId);
			}
			return this;
		}

		public Builder setError(View view, int tvId) {
			if (view != null) {
				bError = view;
				bTvError = (TextView) view.findViewById(tvId);
			}
			return this;
		}

		public Builder setError(View errorView) {
			bError = errorView;
			return this;
		}

		/**
		 * 设置空界面
		 *
		 * @param layoutId
		 *            界面id
		 * @param tvId
		 *            提示文字id
		 */
		public Builder setEmpty(int layoutId, int tvId) {
			View view = bInflater.inflate(layoutId, null, false);
			if (view != null) {
				bTvEmpty = (TextView) view.findViewById(tvId);
				bEmpty = view;
				bEmpty.setVisibility(View.GONE);
			}
			return this;
		}

		/**
		 * 设置自定义界面
		 *
		 * @param customView
		 *            自定义视图
		 */
		public Builder setCustomView(View customView) {
			if (customView != null) {
				this.bCustom = customView;
			}
			return this;
		}

		/**
		 * Moves the target's content into bPageLayout at the place it held. For a View, its parent
		 * and child index are used; for an Activity, the content frame; for a Fragment, its root
		 * view, taking child 0 at index 0. A View with no parent, a Fragment whose getView() is
		 * null or any other object leaves viewGroup null, and the page is returned unattached.
		 */
		private Builder initPage(Object target) {
			boolean isInflaterView = (target instanceof View);
			ViewGroup viewGroup = null;
			int index = 0;
			if (isInflaterView) {
				View content = (View) target;
				ViewParent parent = content.getParent();
				if (parent != null) {
					viewGroup = (ViewGroup) parent;
				}
			} else if (target instanceof Activity) {
				Activity activity = (Activity) target;
				View view = activity.findViewById(android.R.id.content);
				viewGroup = (ViewGroup) view;
			} else if (target instanceof Fragment) {
				Fragment fragment = (Fragment) target;
				viewGroup = (ViewGroup) fragment.getView();
			}

			if (viewGroup != null) {
				View target_view = null;
				if (isInflaterView) {
					target_view = (View) target;
					index = viewGroup.indexOfChild(target_view);
				} else {
					target_view = viewGroup.getChildAt(0);// 如果是Activity或Fragment获取第一个子view即可
				}

				viewGroup.removeView(target_view);
				bContent = target_view;
				// create copied bContent while it was still null, so the content has to be written
				// into the page directly here.
				bPageLayout.mContent = target_view;

				// The page takes over the content's old layout params so it fills the same slot;
				// the content then gets MATCH_PARENT inside the page. It is added last, after the
				// hidden state views, whereas in the XML path it is the first child.
				ViewGroup.LayoutParams params = target_view.getLayoutParams();
				viewGroup.addView(bPageLayout, index, params);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				bPageLayout.addView(target_view, lp);
			}
			return this;
		}

		/**
		 * The default views are made and the Builder fields copied and added, hidden, before
		 * initPage runs. Only an Activity, a Fragment or a View leads to the page being attached.
		 */
		public PageLayout2 create(Object targetActivityOrFragmentOrViewOrViewId) {
			// 初始化默认的页面
			initDefault();
			bPageLayout = new PageLayout2(bContext);

			bPageLayout.mCustom = bCustom;
			bPageLayout.mContent = bContent;
			bPageLayout.mEmpty = bEmpty;
			bPageLayout.mLoading = bLoading;
			bPageLayout.mError = bError;

			bPageLayout.mTvEmpty = bTvEmpty;
			bPageLayout.mTvError = bTvError;
			bPageLayout.mTvLoading = bTvLoading;
			// Custom, empty, loading and error are added in that order and all hidden, whatever
			// visibility they were given, so the page starts on its content.
			for (View status : new View[]{bCustom, bEmpty, bLoading, bError}) {
				if (status != null) {
					status.setVisibility(View.GONE);
					bPageLayout.addView(status);
				}
			}

			initPage(targetActivityOrFragmentOrViewOrViewId);
			return bPageLayout;
		}

	}

	/**
	 * Called by changeView on the handler's thread, after all visibilities for the new state have
	 * been applied.
	 */
	public interface PageListener {
		void pageShow(PageLayout.State type);
	}

	private PageListener pageListener;

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	public interface OnRetryClickListener {
		void onRetry();
	}

	public enum State {
		EMPTY_TYPE,
		LOADING_TYPE,
		ERROR_TYPE,
		CONTENT_TYPE,
		CUSTOM_TYPE
	}

}
