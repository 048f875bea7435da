package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class UserContactData {
    private int type;
    private UsersBean users;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UsersBean getUsers() {
        return users;
    }

    public void setUsers(UsersBean users) {
        this.users = users;
    }

    public static class UsersBean {
        private List<ContactData> exclusiveAssistant;
        private List<ContactData> studioMember;
        private List<ContactData> allPatient;

        public List<ContactData> getExclusiveAssistant() {
            return exclusiveAssistant;
        }

        public void setExclusiveAssistant(List<ContactData> exclusiveAssistant) {
            this.exclusiveAssistant = exclusiveAssistant;
        }

        public List<ContactData> getStudioMember() {
            return studioMember;
        }

        public void setStudioMember(List<ContactData> studioMember) {
            this.studioMember = studioMember;
        }

        public List<ContactData> getAllPatient() {
            return allPatient;
        }

        public void setAllPatient(List<ContactData> allPatient) {
            this.allPatient = allPatient;
        }
    }
}
