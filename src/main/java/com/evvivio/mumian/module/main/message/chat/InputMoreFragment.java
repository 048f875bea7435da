/*
 * Hosts the action grid in the input panel. It builds the view and adapter once and remembers type
 * and mute, so values set before the view exists are applied when it is created. Tag clicks are
 * forwarded to the fragment's own listener.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class InputMoreFragment extends BaseInputFragment {
    InputMoreAdapter.OnTagClickListener onTagClickListener;
    View contentView;
    RecyclerView mRlvGrid;
    private InputMoreAdapter mInputMoreAdapter;
    private int column = 6;
    private int inputType = 0;
    private boolean mute;

    public InputMoreFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view and adapter are cached across onCreateView calls. On reuse only the
        // type is reapplied, since mute reaches an existing adapter directly.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_input_more, container, false);
            mRlvGrid = contentView.findViewById(R.id.rlv_grid);
            mRlvGrid.setLayoutManager(new GridLayoutManager(getContext(), column));
            mInputMoreAdapter = new InputMoreAdapter(getContext());
            mInputMoreAdapter.setType(inputType);
            mInputMoreAdapter.mute(mute);
            // The wrapper reads the fragment's listener at click time, so a listener set after
            // creation still takes effect.
            mInputMoreAdapter.setOnTagClickListener(new InputMoreAdapter.OnTagClickListener() {
                @Override
                public void onTagClicked(String tag, InputMoreAdapter.ViewHolder holder) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClicked(tag, holder);
                    }
                }
            });

            mRlvGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every cell gets a 15dp top gap once there are at least as many items as
                    // columns. Example: 9 items / 6 = 1 gives the gap; 5 / 6 = 0 gives none.
                    int itemCount = parent.getAdapter().getItemCount();
                    if (itemCount / column > 0) {
                        outRect.top = ScreenUtil.dip2px(15f);
                    }
                }
            });
            mRlvGrid.setAdapter(mInputMoreAdapter);
        } else {
            mInputMoreAdapter.setType(inputType);
        }
        // The cached view may still be attached to an earlier container; it must be detached
        // before it is returned, or adding it again fails because it already has a parent.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    /**
     * Stored for the next onCreateView and applied at once if the adapter already exists.
     */
    public void setType(int i) {
        inputType = i;
        if (mInputMoreAdapter != null) {
            mInputMoreAdapter.setType(i);
        }
    }

    public void mute(boolean mute) {
        this.mute = mute;
        if (mInputMoreAdapter != null) {
            mInputMoreAdapter.mute(mute);
        }
    }


    public void setOnTagClickListener(InputMoreAdapter.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }


}
