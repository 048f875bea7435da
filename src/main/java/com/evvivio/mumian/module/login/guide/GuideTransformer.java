/*
 * Routes the pager's per-page scroll offset to the page views. A page at a position in (-1, 0]
 * gets transformLeftEnter, and one in (0, 1] gets transformRightEnter. Pages further away, or
 * pages that are not a GuideBaseView, are left as they are.
 */
package com.evvivio.mumian.module.login.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evvivio.mumian.module.login.guide.page.GuideBaseView;

public class GuideTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(View view, float position) {
        if (position > -1 && position <= 0) {
            if (view instanceof GuideBaseView){
                GuideBaseView item = (GuideBaseView) view;
                item.transformLeftEnter(position);
            }

        } else if (position > 0 && position <= 1) {
            if (view instanceof GuideBaseView){
                GuideBaseView item = (GuideBaseView) view;
                item.transformRightEnter(position);
            }
        }
    }
}
