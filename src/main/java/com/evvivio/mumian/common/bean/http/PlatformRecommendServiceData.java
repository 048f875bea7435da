/*
 * Holds one page of recommended service rows, each only an id and a cover image text, plus the
 * page number, page count and total. The class keeps no link between total and the list size.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class PlatformRecommendServiceData {
    private int pageNum;
    private int pages;
    private int total;
    private List<DataBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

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
