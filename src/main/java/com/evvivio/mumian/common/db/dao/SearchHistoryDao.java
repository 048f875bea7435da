/*
 * Deletes search history entries by their text and pages through them newest first.
 */
package com.evvivio.mumian.common.db.dao;

import com.evvivio.mumian.common.bean.db.SearchHistory;

import java.sql.SQLException;
import java.util.List;

public class SearchHistoryDao extends BaseDao<SearchHistory> {

    public int deleteContent(String content) {
        int num = 0;
        try {
            // The text is bound to the ? placeholder. The statement relies on the table being
            // named SearchHistory and returns the number of rows removed, or 0 on failure.
            num = dao.executeRaw("DELETE FROM SearchHistory where content=?", content);
            return num;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return num;
    }

    public List<SearchHistory> queryNewTen(long offset, long limit) {
        List<SearchHistory> ts = null;
        try {
            // Offset 0 with limit 10 gives the ten rows with the largest time values.
            ts = dao.queryBuilder().orderBy("time", false).offset(offset).limit(limit).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ts;
    }
}
