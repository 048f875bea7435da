/*
 * Owns the participant list for an audio call and shows it as a four-column grid through
 * TRTCAudioGridAdapter. Participants are matched by userId. allocAudioCallLayout adds a
 * participant, and recyclerAudioCallLayout removes one. findAudioCallLayout looks a participant up
 * and also attaches the tile currently shown for it. Each change to the list is followed by an
 * adapter notify so the grid redraws; callers that edit an entity's fields call update afterwards.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.evvivio.mumian.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TRTCAudioGridLayout extends FrameLayout {

    /**
     * The adapter receives this same list object, so it must be changed in place, not reassigned,
     * for the grid to see changes.
     */
    private List<AudioCallEntity> gridList = new ArrayList<>();

    private String mSelfUserId;
    private String TAG = "AudioGridLayout";
    private GridLayoutManager mGridLayoutManager;
    private RecyclerView mRlvGrid;
    TRTCAudioGridAdapter mAudioGridAdapter;

    public TRTCAudioGridLayout(@NonNull Context context) {
        this(context, null);
    }

    public TRTCAudioGridLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view first, because initView looks up rlv_grid inside
        // it.
        inflate(context, R.layout.view_av_audiocall_grid, this);
        initView(context);
    }

    private void initView(Context context) {
        mRlvGrid = findViewById(R.id.rlv_grid);
        mAudioGridAdapter = new TRTCAudioGridAdapter(gridList, context);
        // Four spans per row. Each tile fills one span, since the adapter gives tiles MATCH_PARENT
        // width.
        mGridLayoutManager = new GridLayoutManager(context, 4);
        mRlvGrid.setLayoutManager(mGridLayoutManager);
        mRlvGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every tile, including those in the first row, gets a 10 dp top gap, converted to
                // pixels.
                outRect.top = ScreenUtil.dip2px(10);
            }
        });
        mRlvGrid.setAdapter(mAudioGridAdapter);
    }


    //通过 userId 查找对应的 Item 如果没找到就将 Item 添加进容器
    public AudioCallEntity allocAudioCallLayout(String userId) {
        // A null id returns null and adds nothing.
        if (userId == null) return null;

        // The first entry with an equal userId is returned, so repeated calls with the same id
        // never add a second entry.
        for (AudioCallEntity c : gridList) {
            if (c.userId != null && c.userId.equals(userId)) {
                return c;
            }
        }
        // The new entity carries only the userId. Name, avatar and type are left for the caller to
        // set before calling update. A full refresh follows because the list has grown.
        AudioCallEntity audioCall = new AudioCallEntity();
        audioCall.setUserId(userId);
        gridList.add(audioCall);
        mAudioGridAdapter.notifyDataSetChanged();
        Log.d("MUMIAN-AudioCall", "gridList:" + gridList);
        return audioCall;
    }

    public void setMySelfUserId(String userId) {
        this.mSelfUserId = userId;
    }

    public void update(AudioCallEntity compositor) {
        // AudioCallEntity does not override equals, so this is an identity lookup. An entity not
        // in the list falls back to a full refresh.
        int idx = gridList.indexOf(compositor);
        if (idx >= 0) {
            mAudioGridAdapter.notifyItemChanged(idx);
        } else {
            mAudioGridAdapter.notifyDataSetChanged();
        }
    }

    public void setVoiceVolume(Integer integer) {
    }

    //通过 userId 查找对应的 Item，没找到返回 null
    public AudioCallEntity findAudioCallLayout(String userId) {
        for (int index = 0; index < gridList.size(); ++index) {
            AudioCallEntity compositor = gridList.get(index);
            if (compositor.userId.equals(userId)) {
                // findViewByPosition returns null when no view is laid out at that position. In
                // that case the entity's volume and loading calls only update its fields.
                compositor.layout = (TRTCAudioLayout) mGridLayoutManager.findViewByPosition(index);
                Log.d("MUMIAN-AudioCall", "findAudioCallLayout() called with: userId = [" + userId + "]" + index);
                return compositor;
            }
        }
        Log.d(TAG, "findAudioCallLayout() called with: userId = [" + gridList + "]" + userId);
        return null;
    }

    //通过 userId 查找对应的 Item，如果找到就将 Item 从容器中回收
    public void recyclerAudioCallLayout(String userId) {
        // Removal goes through the iterator so the list can change during the loop. Every entry
        // with this id is removed, not just the first.
        for (Iterator<AudioCallEntity> it = gridList.iterator(); it.hasNext(); ) {
            AudioCallEntity compositor = it.next();
            if (compositor.userId.equals(userId)) {
                it.remove();
            }
        }
        Log.d("MUMIAN-AudioCall", "recyclerAudioCallLayout::" + gridList);
        mAudioGridAdapter.notifyDataSetChanged();
        Log.d("TRTCAVCallImpl", "recyclerAudioCallLayout() called with: userId = [" + userId + "]");
    }

    //刷新容器中的所有 Item
    public void update() {
        // Rebinds every tile from the current list state.
        mAudioGridAdapter.notifyDataSetChanged();
    }
}
