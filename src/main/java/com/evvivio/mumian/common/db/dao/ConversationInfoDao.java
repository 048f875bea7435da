/*
 * Looks up cached MMConversionInfo rows by conversation id, either as a batch for one conversation
 * type or singly.
 */
package com.evvivio.mumian.common.db.dao;

import com.evvivio.mumian.common.bean.db.MMConversionInfo;

import java.sql.SQLException;
import java.util.List;

public class ConversationInfoDao extends BaseDao<MMConversionInfo> {

    public List<MMConversionInfo> queryInfoListByIds(List<String> ids, int conversationType) {
        try {
            // Rows must match conversationType and have a conversationId in ids. A null ids list
            // throws before the query runs and is not caught here.
            return dao.queryBuilder()
                    .where()
                    .eq("conversationType", conversationType)
                    .and()
                    .in("conversationId", ids.toArray()).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public MMConversionInfo queryPatientInfoListById(String ids) {
        try {
            List<MMConversionInfo> mmConversionInfos = dao.queryBuilder().where()
                    .eq("conversationId", ids).query();
            // Matches by id alone across all types, so if several rows share the id, only the
            // first one returned is used.
            if (mmConversionInfos != null && mmConversionInfos.size() > 0) {
                return mmConversionInfos.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
