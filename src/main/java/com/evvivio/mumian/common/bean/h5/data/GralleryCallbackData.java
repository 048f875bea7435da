package com.evvivio.mumian.common.bean.h5.data;

import java.util.List;

/**
 * Answer of a picture upload to an H5 page: one entry per uploaded file.
 */
public class GralleryCallbackData extends CallbackData {
    private List<Data> datas;

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * An uploaded file: domain + key = path.
     */
    public static class Data {
        private String path;
        private String domain;
        private String key;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
