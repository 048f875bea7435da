/*
 * Supplies a RecyclerView with rows inflated from item_studio_data, the same layout
 * StudioDataItemView uses. Each holder looks up its title, number, divider and change views once.
 * Binding writes nothing into those views, so every row shows the layout's own content.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;

public class StudioDataAdapter  extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;


    public StudioDataAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_studio_data, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Left empty, so a row shows exactly what the inflated layout holds and no data reaches the
     * holder's views.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four and does not depend on any data.
        return 4;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        View view;

        TextView mTvTitle;
        TextView mTvNum;
        View mLine;
        TextView mTvChange;

        ViewHolder(View view) {
            super(view);
            this.view = view;

            mTvTitle = view.findViewById(R.id.tv_title);
            mTvNum = view.findViewById(R.id.tv_num);
            mLine = view.findViewById(R.id.line);
            mTvChange = view.findViewById(R.id.tv_change);
        }
    }

}
