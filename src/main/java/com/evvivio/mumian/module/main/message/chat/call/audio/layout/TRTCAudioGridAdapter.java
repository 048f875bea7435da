/*
 * Binds a list of AudioCallEntity objects to TRTCAudioLayout tiles in a RecyclerView. The list is
 * the one TRTCAudioGridLayout owns and changes; that class calls the notify methods, and this
 * adapter only reads the list. Each bind takes one entity and sets the tile's name, width, waiting
 * text, avatar source and speaking indicator from it.
 */
package com.evvivio.mumian.module.main.message.chat.call.audio.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioGridAdapter extends RecyclerView.Adapter<TRTCAudioGridAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list with the caller's, so entries added by the owner
     * appear after a notify call.
     */
    private List<AudioCallEntity> gridList = new ArrayList<>();

    public TRTCAudioGridAdapter(List<AudioCallEntity> gridList, Context context) {
        this.gridList = gridList;
        this.context = context;
    }

    /**
     * Width of the tile at position 0, recorded during an earlier bind. It stays 0 until a
     * measured view is bound at position 0.
     */
    private int maxWidth;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles are built in code rather than from an item layout file, so each holder's itemView
        // is the TRTCAudioLayout itself.
        TRTCAudioLayout audioLayout = new TRTCAudioLayout(context);
        audioLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(audioLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioCallEntity audioCallEntity = gridList.get(position);
        // The userId is shown when userName is null or empty.
        String showName = audioCallEntity.userName;
        if (TextUtils.isEmpty(audioCallEntity.userName)) {
            showName = audioCallEntity.userId;
        }

        // A newly created view has not been laid out, so its width is 0. A first bind at position
        // 0 therefore records nothing.
        int itemWidth = holder.itemView.getWidth();
        if (position == 0 && itemWidth > 0) {
            maxWidth = itemWidth;
        }
        // Example: if position 0 measured 270 px and a reused view arrives 300 px wide, it is
        // pinned to 270. A view of 270 px or less, or any view before a width is known, is set
        // back to MATCH_PARENT, which undoes an earlier cap on a reused view.
        if (maxWidth > 0 && itemWidth > maxWidth) {
            holder.itemView.getLayoutParams().width = maxWidth;
        } else {
            holder.itemView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        holder.audioCallLayout.tvName.setText(showName);
        holder.audioCallLayout.tvWaiting.setVisibility(audioCallEntity.isCalling ? View.VISIBLE : View.GONE);
        // The drawable passed here is the placeholder shown for this participant type instead of
        // the generic one.
        if (1 == audioCallEntity.getType()) {
            ImageLoader.display(context, holder.audioCallLayout.ivAvatar, R.drawable.img_default_avatar_doctor, audioCallEntity.avatar);
        } else if (2 == audioCallEntity.getType()) {
            ImageLoader.display(context, holder.audioCallLayout.ivAvatar, R.drawable.img_default_avatar_nurse, audioCallEntity.avatar);
        } else {
            ImageLoader.display(context, holder.audioCallLayout.ivAvatar, audioCallEntity.avatar);
        }
        // A zero volume hides the speaking indicator a reused holder may still show; a nonzero one
        // shows it until the layout's hide timer runs.
        int voiceVolume = audioCallEntity.getVoiceVolume();
        holder.audioCallLayout.setVoiceVolume(voiceVolume);
    }

    @Override
    public int getItemCount() {
        return gridList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TRTCAudioLayout audioCallLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only creates TRTCAudioLayout views.
            audioCallLayout = (TRTCAudioLayout) itemView;
        }
    }
}
