/*
 * Wraps a list of ContactData users, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class MembersData {
    private List<ContactData> users;

    public List<ContactData> getUsers() {
        return users;
    }
}
