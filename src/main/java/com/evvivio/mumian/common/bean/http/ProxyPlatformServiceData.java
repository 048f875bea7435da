/*
 * Holds a list of service rows, each an id and a cover image text. Unlike the paged recommendation
 * list, it has no paging fields.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ProxyPlatformServiceData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String coverImg;

        public String getId() {
            return id;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
