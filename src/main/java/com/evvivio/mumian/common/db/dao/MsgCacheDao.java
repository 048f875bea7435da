package com.evvivio.mumian.common.db.dao;

import android.util.Log;

import com.evvivio.mumian.common.bean.db.MsgCache;

import java.sql.SQLException;
import java.util.List;

public class MsgCacheDao extends BaseDao<MsgCache> {

    /**
     * Loads up to 20 cached messages for the receiver, newest first, older than the given time.
     *
     * @param receiverId String
     * @param time       long, current time is used when not positive
     * @return List<MsgCache>
     */
    public List<MsgCache> queryMessageOfXiaomian(String receiverId, long time) {
        List<MsgCache> list = null;
        try {
            // Zero or negative means start from now. For the next page, pass the msgTime of the
            // oldest message already loaded.
            if (time <= 0) {
                time = System.currentTimeMillis();
            }
            // lt is strict. Messages sharing the boundary msgTime are left out of every later
            // page.
            list = dao.queryBuilder().orderBy("msgTime", false).limit(20L).where().eq("receiverId", receiverId).and().lt("msgTime", time).query();
            Log.d("MsgCacheDao", list.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Loads the newest cached message for the receiver.
     *
     * @param receiverId String
     * @return MsgCache
     */
    public MsgCache queryLastMessageOfXiaomian(String receiverId) {
        List<MsgCache> list = null;
        try {
            long time = System.currentTimeMillis();
            // Messages stamped later than the device clock are excluded. Null when none are found
            // or the query fails.
            list = dao.queryBuilder().orderBy("msgTime", false).limit(1L).where().eq("receiverId", receiverId).and().lt("msgTime", time).query();

            Log.d("MsgCacheDao", list.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }
}
