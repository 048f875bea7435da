/*
 * Read-only shape of an advertisement list answer. It has private fields and getters but no
 * setters or constructors, so the values can only be filled by code that writes the fields
 * directly, such as a reflection-based JSON parser.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class AdvertisementsData {
    /**
     * Stays null unless filled, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One advertisement: an image url, a link url, a description and two attribute strings, each
     * null when absent.
     */
    public static class DataBean {
        private String imgUrl;
        private String attach;
        private String attrIdent;
        private String linkUrl;
        private String description;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAttach() {
            return attach;
        }

        public String getAttrIdent() {
            return attrIdent;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
