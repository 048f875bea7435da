/*
 * Wraps a list of teams two levels deep: the response holds a payload object, and the payload
 * holds the data list. Each team has ids, its studio and group, an icon and an avatar list,
 * creator and principal names, three counts and a status code. No field has a setter.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamListResp {
    private TeamDtoCollectionPayloadBean teamDtoCollectionPayload;

    /**
     * Reaching the teams takes getTeamDtoCollectionPayload().getData(). Either step returns null
     * when that level is absent, so both need checking.
     */
    public TeamDtoCollectionPayloadBean getTeamDtoCollectionPayload() {
        return teamDtoCollectionPayload;
    }

    public static class TeamDtoCollectionPayloadBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String name;
            private String studioId;
            private String groupId;
            private String iconUrl;
            /**
             * A list of avatar strings kept apart from iconUrl. It may be null, and nothing makes
             * its size match memberNum.
             */
            private List<String> avatarList;
            private String createId;
            private String createName;
            private String principalName;
            /**
             * memberNum, patientNum and groupMemberNum are separate counts, each 0 when absent,
             * and nothing here keeps them consistent with the lists.
             */
            private int memberNum;
            private int patientNum;
            private int groupMemberNum;
            private int status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStudioId() {
                return studioId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public List<String> getAvatarList() {
                return avatarList;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public int getMemberNum() {
                return memberNum;
            }

            public int getPatientNum() {
                return patientNum;
            }

            public int getGroupMemberNum() {
                return groupMemberNum;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
