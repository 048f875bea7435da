/*
 * Reads MessageConversationInfo rows for the conversation list, always filtered by an owner id.
 * The four fixed-conversation queries take the owner from the logged-in user held by
 * MuMianApplication and return null when there is none. The two whole-category queries take the
 * owner as an argument. Each query returns null, not an empty list, when the database call fails.
 */
package com.evvivio.mumian.common.db.dao;

import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.MessageConversationInfo;

import java.sql.SQLException;
import java.util.List;

public class ConversationListDao extends BaseDao<MessageConversationInfo> {

    public List<MessageConversationInfo> queryXiaomian() {
        if (MuMianApplication.getUserBean() == null) {
            return null;
        }
        String userId = MuMianApplication.getUserBean().getUserId();
        try {
            // Matches type 1 with the fixed conversationId XIAOMIAN for the current user. The
            // sibling queries below differ only in the type code and the id.
            return dao.queryBuilder().where().eq("type", 1).and().eq("conversationId", "XIAOMIAN").and().eq("owner", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MessageConversationInfo> queryCustomService() {
        if (MuMianApplication.getUserBean() == null) {
            return null;
        }
        String userId = MuMianApplication.getUserBean().getUserId();
        try {
            return dao.queryBuilder().where().eq("type", 1).and().eq("conversationId", "CUSTOM_SERVICE").and().eq("owner", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MessageConversationInfo> queryPlatform() {
        if (MuMianApplication.getUserBean() == null) {
            return null;
        }
        String userId = MuMianApplication.getUserBean().getUserId();
        try {
            return dao.queryBuilder().where().eq("type", 1).and().eq("conversationId", "PLATFORM_SERVICE").and().eq("owner", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MessageConversationInfo> queryTeam() {
        if (MuMianApplication.getUserBean() == null) {
            return null;
        }
        String userId = MuMianApplication.getUserBean().getUserId();
        try {
            // Unlike the three fixed queries above, this one uses type 3.
            return dao.queryBuilder().where().eq("type", 3).and().eq("conversationId", "TEAM_MSG").and().eq("owner", userId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MessageConversationInfo> queryAllPatient(String owner) {
        try {
            // Takes rows of type 0 or 1. Type 1 is the same type the fixed queries above use, so
            // this result can also contain those fixed conversations.
            return dao.queryBuilder().where()
                    .in("type", 0, 1)
                    .and().eq("owner", owner)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<MessageConversationInfo> queryAllStudio(String owner) {
        try {
            // Type 2 is not read by any other query in this class.
            return dao.queryBuilder().where().eq("type", 2).and().eq("owner", owner).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
