/*
 * Carries a list of studio id strings, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class MemberSutdioData {
    private List<String> studioIds;

    public List<String> getStudioIds() {
        return studioIds;
    }
}
