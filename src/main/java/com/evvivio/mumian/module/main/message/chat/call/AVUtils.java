/*
 * Computes RelativeLayout parameters for 1, 2, 3, 4 or 9 equally sized tiles inside a container of
 * the given pixel width and height. Each grid method turns 10dp into pixels, subtracts two margins
 * from both sizes, divides the rest by 2, or by 3 for nine tiles, and anchors each tile with
 * parent rules and margins. The returned list is in reading order, top left first, for the caller
 * to apply to child views in that order. Integer division drops any remainder, leaving it as a gap
 * of up to a few pixels.
 */
package com.evvivio.mumian.module.main.message.chat.call;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class AVUtils {

    /**
     * Multiplies by screen density and adds 0.5 before truncating, rounding to the nearest pixel;
     * at density 3, 10dp gives 30.5, which becomes 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * One tile centered in the parent, half the size of the area left after margins; here space
     * already holds both margins. Example: 1080x1920 at density 3 gives space 60 and a 510x930
     * tile.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid1Param(Context context, int width, int height) {
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        final int space = dip2px(context, 10) * 2;
        int totalWidth = width - space;
        int totalHeight = height - space;


        int itemWidth = totalWidth / 2;
        int itemHeight = totalHeight / 2;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        paramList.add(params);

        return paramList;
    }

    /**
     * Two tiles side by side, vertically centered, each 10dp from its outer edge.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid2Param(Context context, int width, int height) {
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        final int space = dip2px(context, 10);
        final int totalSpace = space * 2;
        int totalWidth = width - totalSpace;
        int totalHeight = height - totalSpace;


        // Both sizes are halved, so each tile is also half the usable height. Example: width 1080
        // at density 3 gives space 30 and tiles 510 wide, at 30..540 and 540..1050, meeting in the
        // middle.
        int itemWidth = totalWidth / 2;
        int itemHeight = totalHeight / 2;

        // 一个界面展示2个屏幕的情况
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.leftMargin = space;


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.rightMargin = space;


        paramList.add(params1);
        paramList.add(params2);


        return paramList;
    }

    /**
     * Two tiles in the top row and one horizontally centered in the bottom row, all sized as in
     * the other two-column grids.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid3Param(Context context, int width, int height) {
        final int space = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        final int totalSpace = space * 2;
        int totalWidth = width - totalSpace;
        int totalHeight = height - totalSpace;


        int itemWidth = totalWidth / 2;
        int itemHeight = totalHeight / 2;

        // 一个界面展示3个屏幕的情况
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params1.topMargin = space;
        params1.leftMargin = space;


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.topMargin = space;
        params2.rightMargin = space;


        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params3.leftMargin = space;
        params3.bottomMargin = space;


        paramList.add(params1);
        paramList.add(params2);
        paramList.add(params3);


        return paramList;
    }

    /**
     * A 2x2 grid with one tile per corner, each 10dp from its two outer edges, so the inner edges
     * meet. Example: 1080x1920 at density 3 gives 510x930 tiles.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int width, int height) {
        final int space = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        final int totalSpace = space * 2;
        int totalWidth = width - totalSpace;
        int totalHeight = height - totalSpace;


        int itemWidth = totalWidth / 2;
        int itemHeight = totalHeight / 2;

        // 一个界面展示4个屏幕的情况
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params1.topMargin = space;
        params1.leftMargin = space;


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.topMargin = space;
        params2.rightMargin = space;

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params3.bottomMargin = space;
        params3.leftMargin = space;


        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params4.bottomMargin = space;
        params4.rightMargin = space;

        paramList.add(params1);
        paramList.add(params2);
        paramList.add(params3);
        paramList.add(params4);


        return paramList;
    }

    /**
     * A 3x3 grid: top row anchored to the parent top, bottom row to the bottom, middle row pushed
     * down from the top by one margin plus one tile height.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int width, int height) {

        final int space = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        final int totalSpace = space * 2;
        int totalWidth = width - totalSpace;
        int totalHeight = height - totalSpace;

        // Example: 1080x1920 at density 3 gives space 30 and 340x620 tiles; columns start at 30,
        // 370 (centered) and 710, and rows at 30, 650 and 1270.
        int itemWidth = totalWidth / 3;
        int itemHeight = totalHeight / 3;

        // 一个界面展示9个屏幕的情况
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params1.topMargin = space;
        params1.leftMargin = space;


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params2.topMargin = space;


        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params3.topMargin = space;
        params3.rightMargin = space;

        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params4.leftMargin = space;
        params4.topMargin = space + itemHeight;


        // With no vertical rule, RelativeLayout measures this tile from the parent top, so its
        // topMargin puts it in the middle row like params4 and params6.
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params5.topMargin = space + itemHeight;


        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params6.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params6.rightMargin = space;
        params6.topMargin = space + itemHeight;

        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params7.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params7.bottomMargin = space;
        params7.leftMargin = space;

        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params8.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params8.bottomMargin = space;

        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params9.bottomMargin = space;
        params9.rightMargin = space;

        paramList.add(params1);
        paramList.add(params2);
        paramList.add(params3);
        paramList.add(params4);
        paramList.add(params5);
        paramList.add(params6);
        paramList.add(params7);
        paramList.add(params8);
        paramList.add(params9);

        return paramList;
    }

}
