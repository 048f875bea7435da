/*
 * Presents an inner adapter with fixed header and footer views around it, translating between
 * wrapper and inner positions. getItemViewType gives headers and footers their own view types, and
 * onCreateViewHolder turns those back into holders for the stored views. Every other position is
 * handed to the inner adapter, shifted by the header count. The observer registered in the
 * constructor keeps the list in step with the inner adapter's changes.
 */
package com.evvivio.mumian.common.widget.recylerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views before its rows and footer views after them. Position
 * p of the wrapper is header p, then row p - getHeadersCount() of the inner adapter, then the
 * footers. The inner adapter binds with its own positions, and its change notices reach the
 * list shifted by the header count. In a grid, headers and footers span the full width.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types are TYPE_HEADER plus the header index and footer types are TYPE_FOOTER plus the
     * footer index. The inner adapter's own view types must stay outside both ranges, or its rows
     * would be taken for headers or footers.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFootViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        // The inner adapter reports its own positions. Each notice is moved down by the number of
        // headers present at that moment before it is passed on.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
    }

    public void addFootView(View view) {
        mFootViews.add(view);
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterPosition(int position) {
        // Anything at or past headers plus inner rows is a footer; with 2 headers and 5 rows, that
        // is position 7 and on.
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getRealItemCount() + getFootersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER + position;
        }
        if (isFooterPosition(position)) {
            // With 2 headers, 5 rows and 1 footer, position 7 gives TYPE_FOOTER + 0 and position 1
            // gives TYPE_HEADER + 1.
            return TYPE_FOOTER + position - getHeadersCount() - getRealItemCount();
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The range checks use the current header and footer counts, so a type maps to a stored
        // view only while that index exists.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + getHeadersCount()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + getFootersCount()) {
            return new FixedViewHolder(mFootViews.get(viewType - TYPE_FOOTER));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as they were added and need no binding.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The grid lookup is replaced only if the layout manager is already set when this adapter
        // is attached. Headers and footers then fill a whole row, and other positions go to the
        // lookup that was there before, which is asked with the wrapper position.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        return grid.getSpanCount();
                    }
                    return own.getSpanSize(position);
                }
            });
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
