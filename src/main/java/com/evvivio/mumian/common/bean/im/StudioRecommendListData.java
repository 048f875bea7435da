/*
 * Describes one recommended studio by id, name, hospital, department and icon URL, all plain
 * strings.
 */
package com.evvivio.mumian.common.bean.im;

import java.io.Serializable;

/**
 * A recommended studio.
 */
public class StudioRecommendListData implements Serializable {
    /**
     * Every field is a String, which is itself Serializable, so this bean serializes whole inside
     * HospitalGuideRecommendStudioListData's list.
     */
    private String id;
    private String name;
    private String hospitalName;
    private String deptName;
    /**
     * Stored unchecked and may stay null; no fallback icon is chosen here.
     */
    private String iconUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
