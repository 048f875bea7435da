/*
 * Frames one content view with a centred loading view and a centred error view, and shows one of
 * the three. onFinishInflate takes the single XML child as content and adds the two inflated views
 * after it. loading, content and error then call statusCtrl, which sets all visibilities at once
 * on the caller's thread without posting.
 */
package com.evvivio.mumian.common.widget.pagelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

public class StatusLayout extends FrameLayout{

    private View mContent;
    private View mPbLoading;
    private View mError;
    private TextView mTvError;

    /**
     * Codes that statusCtrl accepts; any other value leaves every view as it is.
     */
    private final int STATUS_IDLE =0;
    private final int STATUS_LOADING =1;
    private final int STATUS_ERROR =2;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With no child the fields stay null, so the status methods and setErrorOnClickListener
        // need the single XML child to be present.
        if (getChildCount() == 0) {
            return;
        }

        if (getChildCount() > 1) {
            throw new RuntimeException("最多只支持1个子View，Most only support three sub view");
        }
        mContent = getChildAt(0);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        mPbLoading = inflater.inflate(R.layout.layout_status_loading,this,false);
        mPbLoading.setVisibility(GONE);

        mError = inflater.inflate(R.layout.layout_status_fail,this,false);
        mError.setVisibility(GONE);
        mTvError = (TextView) mError.findViewById(R.id.tv_error);


        // Each view gets its own params; both wrap their content and sit centred over the content
        // view.
        LayoutParams lp1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.CENTER;

        addView(mPbLoading,lp1);
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;
        addView(mError,lp2);
    }

    public void loading(){
        statusCtrl(STATUS_LOADING);
    }

    public void content(){
        statusCtrl(STATUS_IDLE);
    }

    public void error(String msg){
        statusCtrl(STATUS_ERROR);
        // The error view is shown first and its message is set afterwards.
        mTvError.setText(msg);
    }

    /**
     * INVISIBLE rather than GONE keeps hidden views in layout, so the content keeps its size and
     * position while loading or error is shown.
     */
    public void statusCtrl(int status){
        switch (status){
            case STATUS_IDLE:
                mPbLoading.setVisibility(INVISIBLE);
                mContent.setVisibility(VISIBLE);
                mError.setVisibility(INVISIBLE);
                break;
            case STATUS_LOADING:
                mPbLoading.setVisibility(VISIBLE);
                mContent.setVisibility(INVISIBLE);
                mError.setVisibility(INVISIBLE);
                break;
            case STATUS_ERROR:
                mPbLoading.setVisibility(INVISIBLE);
                mContent.setVisibility(INVISIBLE);
                mError.setVisibility(VISIBLE);
                break;

        }
    }

    public void setErrorOnClickListener(OnClickListener onClickListener) {
        // Sets the listener on the whole error view, not only its text, and needs mError to exist
        // after inflation.
        mError.setOnClickListener(onClickListener);
    }
}
