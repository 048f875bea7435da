/*
 * Bundles a title with a list of recommended studios; the list elements are Serializable too, so
 * the whole bean can go into an Intent extra.
 */
package com.evvivio.mumian.common.bean.im;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of a HOSPITAL_GUIDE_RECOMMEND_STUDIO_LIST message; Serializable for the Intent that returns it.
 */
public class HospitalGuideRecommendStudioListData implements Serializable {
    private String title;
    private ArrayList<StudioRecommendListData> studioList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public ArrayList<StudioRecommendListData> getStudioList() {
        return studioList;
    }

    public void setStudioList(ArrayList<StudioRecommendListData> studioList) {
        this.studioList = studioList;
    }
}
