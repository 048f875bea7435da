/*
 * Shows a footer view, inflated from view_tobottom, below any list by wrapping the given adapter
 * in a HeaderAndFooterWrapper. Set the adapter first, then use notifyDataSetChanged to refresh
 * through the wrapper and setShowToBottom to toggle the footer.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;

public class ToBottomRecyclerView extends RecyclerView {
    private View bottomView = null;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    public ToBottomRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ToBottomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToBottomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The footer is inflated once per view with no parent, and this same instance is added as
        // the footer on every setAdapter call.
        bottomView = LayoutInflater.from(context).inflate(R.layout.view_tobottom, null,false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper becomes the adapter the RecyclerView sees, and the caller's adapter supplies
        // the rows above the footer.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<ViewHolder>(adapter);
        headerAndFooterWrapper.addFootView(bottomView);
        super.setAdapter(headerAndFooterWrapper);
    }

    /**
     * This notifies the wrapper rather than the inner adapter so the footer position is recounted;
     * the wrapper is null until setAdapter has run, so call this only after it.
     */
    public void notifyDataSetChanged() {
            headerAndFooterWrapper.notifyDataSetChanged();
    }


    public void setShowToBottom(boolean isShow){
        if (bottomView!=null){
            if (isShow){
                bottomView.setVisibility(VISIBLE);
            }else{
                // GONE also removes the footer's space from the layout, unlike INVISIBLE.
                bottomView.setVisibility(GONE);
            }
        }
    }

}
