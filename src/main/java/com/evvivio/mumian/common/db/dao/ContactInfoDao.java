/*
 * Reads, searches and deletes ContactInfo rows grouped by their studioId column.
 */
package com.evvivio.mumian.common.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.evvivio.mumian.common.bean.db.ContactInfo;

import java.sql.SQLException;
import java.util.List;

public class ContactInfoDao extends BaseDao<ContactInfo> {

    public List<ContactInfo> queryUserInfo(String team) {
        try {
            return dao.queryBuilder().where().eq("studioId", team).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches names containing newText anywhere, so "an" finds both "Dana" and "Hans". Results are
     * limited to the team and sorted by userType descending.
     */
    public List<ContactInfo> searchUserInfo(String team, String newText) {
        try {
            // 搜索文本作为绑定参数传入，避免拼接进SQL
            return dao.queryBuilder()
                    .orderBy("userType", false).where().eq("studioId", team).and().like("name", new SelectArg("%" + newText + "%")).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveUserInfo(List<ContactInfo> contactInfos) {
        // Saves each contact one by one via createOrUpdate, stopping at the first failure.
        createOrUpdate(contactInfos);
    }

    /**
     * Overloads the inherited delete by parameter type and removes every contact whose studioId
     * equals teamId in one statement.
     */
    public void delete(String teamId) {
        try {
            DeleteBuilder<ContactInfo, Integer> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("studioId", teamId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
