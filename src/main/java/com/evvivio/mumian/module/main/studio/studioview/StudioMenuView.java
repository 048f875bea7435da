/*
 * Shows the studio's function menu as a grid of icon-and-name cells, five per row, hosted as a
 * single page in a ViewPager. The full set of eight entries is fixed in init. hide rebuilds the
 * shown list from that set minus the given tags. reset then rebuilds the grid, resizes the pager
 * to fit the row count and tells the adapter to replace the old page. Tapping a filled cell passes
 * that entry's tag to the registered listener.
 */
package com.evvivio.mumian.module.main.studio.studioview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StudioMenuView extends LinearLayout {

    /**
     * Cells per row; every row is built with exactly this many, filled or not.
     */
    private final int PAGESIZE = 5;

    private MenuPagerAdapter menuPagerAdapter;
    private ViewPager menuPager;

    private List<View> viewList = new ArrayList<>();

    /**
     * Pager height computed by reset. It is kept separately because the first reset runs before
     * the pager is inflated.
     */
    private int mMenuViewHeight;

    private View contentView;

    OnStudioMenuItemClickListener onStudioMenuItemClickListener;

    private List<StudioMenuItem> itemList = new ArrayList<>();
    private List<StudioMenuItem> allitemList = new ArrayList<>();

    public StudioMenuView(Context context) {
        this(context, null);
    }

    public StudioMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudioMenuView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        allitemList.add(new StudioMenuItem("patient_management", "患者管理", R.drawable.icon_index_patient));
        allitemList.add(new StudioMenuItem("order_manage", "订单管理", R.drawable.icon_index_order));
        allitemList.add(new StudioMenuItem("schedule_reminder", "日程提醒", R.drawable.icon_index_schedule));
        allitemList.add(new StudioMenuItem("follow_up_plan", "随访计划", R.drawable.icon_index_followup));
        allitemList.add(new StudioMenuItem("visiting_arrangements", "出诊安排", R.drawable.icon_index_visit));
        allitemList.add(new StudioMenuItem("studio_member", "工作室成员", R.drawable.icon_index_studiomember));
        allitemList.add(new StudioMenuItem("VIDEO_CONSULTATION", "视频咨询", R.drawable.icon_index_video));
        allitemList.add(new StudioMenuItem("AUDIO_CONSULTATION", "语音咨询", R.drawable.icon_index_tel));

        itemList.addAll(allitemList);

        // Runs before the layout is inflated, so here only mMenuViewHeight is set; it is applied
        // to the pager's params just below.
        reset();


        contentView = LayoutInflater.from(context).inflate(R.layout.layout_studio_menu, this, false);
        menuPager = contentView.findViewById(R.id.vp_studio_menu);
        ViewGroup.LayoutParams layoutParams = menuPager.getLayoutParams();
        layoutParams.height = mMenuViewHeight;
        menuPagerAdapter = new MenuPagerAdapter();
        menuPager.setAdapter(menuPagerAdapter);

        addView(contentView);
    }


    /**
     * With no tags, or null, every entry is shown again, since the list is always refilled from
     * allitemList first. Tags that match no entry are ignored.
     */
    public void hide(String ...menuItems){
        itemList.clear();
        itemList.addAll(allitemList);
        if (menuItems != null && menuItems.length > 0){
            Iterator<StudioMenuItem> it = itemList.iterator();
            while (it.hasNext()){
                StudioMenuItem item = it.next();
                for (String tag:menuItems) {
                    if (item.tag.equals(tag)){
                        it.remove();
                    }
                }
            }
        }
        reset();
    }

    private void reset() {
        int itemHeight = ScreenUtil.dp2px(getContext(), 85);
        viewList.clear();
        int pageRow; //page 的行
        // Rows are the item count divided by five, rounded up. Eight entries give 8 / 5 = 1, plus
        // 1 for the remainder 3, so two rows and a height of 2 × 85dp.
        pageRow = itemList.size() / PAGESIZE;
        pageRow += itemList.size() % PAGESIZE > 0 ? 1 : 0;

        if (menuPager != null){
            ViewGroup.LayoutParams layoutParams = menuPager.getLayoutParams();
            layoutParams.height = itemHeight * pageRow;
            mMenuViewHeight = itemHeight * pageRow;
        }else{
            mMenuViewHeight = itemHeight * pageRow;
        }

        // All rows go into this one vertical layout, so viewList holds a single page and the pager
        // never has more than one.
        LinearLayout convertView = new LinearLayout(getContext());
        convertView.setOrientation(LinearLayout.VERTICAL);
        convertView.setPadding( ScreenUtil.dp2px(getContext(), 13),0, ScreenUtil.dp2px(getContext(), 10),0);
        for (int a = 0; a < pageRow; a++) {//page
            LinearLayout lyt = new LinearLayout(getContext());

            for (int i = 0; i < PAGESIZE; i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_page_studio_menu, lyt, false);
                ImageView imageView = view.findViewById(R.id.iv_icon);
                TextView textView = view.findViewById(R.id.tv_menu);

                // Example: in the second row (a = 1) the third cell (i = 2) takes entry 7. With
                // eight entries, indexes 8 and 9 become invisible cells.
                int menuIndex = a * PAGESIZE + i;
                if (menuIndex < itemList.size()){
                    StudioMenuItem item = itemList.get(menuIndex);
                    view.setVisibility(VISIBLE);
                    imageView.setImageResource(item.pic);
                    textView.setText(item.name);

                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClick(menuIndex, item);
                        }
                    });
                }else{
                    view.setOnClickListener(null);
                    // INVISIBLE rather than GONE keeps the empty cell's weight, so filled cells in
                    // a short last row keep the same width as in full rows.
                    view.setVisibility(INVISIBLE);
                }

                // Each cell gets an equal share of the row width through weight 1, and a fixed
                // 70dp height inside the 85dp allowed per row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtil.dp2px(getContext(), 70) );
                params.weight = 1;
                lyt.addView(view, params);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (a != 0){
                params.topMargin = ScreenUtil.dp2px(getContext(), 19);
            }
            convertView.addView(lyt, params);
        }

        Log.d("StudioMenuView", "convertView.getHeight():" + convertView.getHeight());
        viewList.add(convertView);



        if (menuPagerAdapter != null){
            // Needed so that a hide call after construction shows the rebuilt page; on the first
            // reset the adapter does not exist yet.
            menuPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only the tag reaches the listener and the position is not passed on. A tap with no listener
     * set does nothing.
     */
    private void itemClick(int position, StudioMenuItem item){
        if (onStudioMenuItemClickListener != null){
            onStudioMenuItemClickListener.menuClick(item.tag);
        }
    }

    public void setOnStudioMenuItemClickListener(OnStudioMenuItemClickListener onStudioMenuItemClickListener) {
        this.onStudioMenuItemClickListener = onStudioMenuItemClickListener;
    }


    class StudioMenuItem{
        String tag;
        String name;
        int pic;

        public StudioMenuItem(String tag, String name, int pic){
            this.tag = tag;
            this.name = name;
            this.pic = pic;
        }
    }

    public interface OnStudioMenuItemClickListener{
        void menuClick(String tag);
    }


    private class MenuPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = viewList.get(position);
            view.setTag(1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager drop and re-create its page on every
            // notifyDataSetChanged, which is how the view rebuilt by reset replaces the old one.
            return POSITION_NONE;
        }
    }
}
