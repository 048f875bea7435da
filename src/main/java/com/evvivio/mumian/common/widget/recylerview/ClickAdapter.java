package com.evvivio.mumian.common.widget.recylerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base that reports taps and long presses on a row. Subclasses call
 * super.onBindViewHolder first; the row then reports the position it was bound with, moved by as
 * many rows as it has shifted since, which is this adapter's own position even when a wrapper
 * adds header rows around it.
 */
public abstract class ClickAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickedListener {
        void onItemClicked(View view, int position);
    }

    public interface OnItemLongClickedListener {
        void onItemLongClicked(View view, int position);
    }

    private OnItemClickedListener mOnItemClickedListener;
    private OnItemLongClickedListener mOnItemLongClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mOnItemClickedListener = listener;
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener listener) {
        mOnItemLongClickedListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        final int boundAt = holder.getAbsoluteAdapterPosition();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = currentPosition(holder, boundAt, position);
                if (mOnItemClickedListener != null && current != RecyclerView.NO_POSITION) {
                    mOnItemClickedListener.onItemClicked(v, current);
                }
            }
        });
        if (mOnItemLongClickedListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int current = currentPosition(holder, boundAt, position);
                    if (current != RecyclerView.NO_POSITION) {
                        mOnItemLongClickedListener.onItemLongClicked(v, current);
                    }
                    return true;
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    private static int currentPosition(RecyclerView.ViewHolder holder, int boundAt, int position) {
        if (boundAt == RecyclerView.NO_POSITION) {
            return position;
        }
        int now = holder.getAbsoluteAdapterPosition();
        return now == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : position + now - boundAt;
    }
}
