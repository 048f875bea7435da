/*
 * Holds two lists of Group objects, default and custom, and each is null until filled from outside
 * the class.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class GroupsData {
    private List<Group> defaultGroup;
    private List<Group> customGroup;

    public List<Group> getDefaultGroup() {
        return defaultGroup;
    }

    public List<Group> getCustomGroup() {
        return customGroup;
    }
}
