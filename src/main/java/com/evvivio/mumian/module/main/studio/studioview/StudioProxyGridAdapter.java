/*
 * Binds a grid of proxy-platform cover images, one cell per list entry with no header, from the
 * list given at construction. Every cell inflates the same service layout and loads its image
 * through ImageLoader.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ProxyPlatformServiceData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

public class StudioProxyGridAdapter extends ClickAdapter<StudioProxyGridAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, not a copy; adding or removing entries shows up only after the
     * adapter is notified, as usual for RecyclerView.
     */
    private List<ProxyPlatformServiceData.DataBean> itemList;

    public StudioProxyGridAdapter(Context context, List<ProxyPlatformServiceData.DataBean> itemList) {
        super();
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_studio_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder and position go to ClickAdapter first, before the image is loaded.
        super.onBindViewHolder(holder, position);
        ProxyPlatformServiceData.DataBean model = itemList.get(position);
        // The no_banner drawable is passed to ImageLoader together with the cover URL of each
        // cell.
        ImageLoader.display(context, holder.mImg, R.drawable.no_banner, model.getCoverImg());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            mImg = (ImageView) view.findViewById(R.id.img);
        }
    }
}
