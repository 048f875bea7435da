/*
 * Holds an int type and a users object that sorts ContactData entries into three lists: exclusive
 * assistant, studio member and all patient.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class UserContactData {
    private int type;
    /**
     * A single object, not a list, and any of its three lists may be null when absent.
     */
    private UsersBean users;

    public int getType() {
        return type;
    }

    public UsersBean getUsers() {
        return users;
    }

    public static class UsersBean {
        private List<ContactData> exclusiveAssistant;
        private List<ContactData> studioMember;
        private List<ContactData> allPatient;

        public List<ContactData> getExclusiveAssistant() {
            return exclusiveAssistant;
        }

        public List<ContactData> getStudioMember() {
            return studioMember;
        }

        public List<ContactData> getAllPatient() {
            return allPatient;
        }
    }
}
