/*
 * Carries two string ids, an IM group id and a studio id, with getters and setters and no checks;
 * both read null until set.
 */
package com.evvivio.mumian.common.bean.http;

public class DaoPlatformServiceOrderTaskData {
  //获取工作室Im群组id 和工作室id接口字段
    /**
     * imGroupId : string
     * studioId : string
     */

    private String imGroupId;
    private String studioId;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
