/*
 * Opens the SQLite database app.db at schema version 4 through ORMLite, holds one shared helper,
 * and caches one Dao per entity class. Callers get it from getInstance, optionally after init has
 * bound it to a chosen context, and the DAO classes ask it for their Dao. onCreate creates
 * whichever of the five entity tables are missing. onUpgrade runs a version-specific step and then
 * calls onCreate, so any table that step dropped is created again.
 */
package com.evvivio.mumian.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.ArrayMap;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.obvetor.base.common.utils.Utils;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.bean.db.ContactInfo;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.bean.db.MsgCache;
import com.evvivio.mumian.common.bean.db.SearchHistory;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "app.db";
    private static final int DB_VERSION = 4;
    /**
     * Set by init or lazily by getInstance. init replaces it unconditionally, so calling init
     * later swaps the helper for every later getInstance caller.
     */
    private static DatabaseHelper instance;
    /**
     * Keyed by the entity's simple class name, and read or written only inside the synchronized
     * getDao.
     */
    private ArrayMap<String, Dao> daos = new ArrayMap<>();

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    //初始化

    public static void init(Context context) {
        //单例模式
        instance = new DatabaseHelper(context);
    }

    public static DatabaseHelper getInstance() {
        synchronized (DatabaseHelper.class) {
            if (instance == null) {
                synchronized (DatabaseHelper.class) {
                    if (instance == null) {
                        // Without an earlier init call, the helper is built from Utils.getApp().
                        instance = new DatabaseHelper(Utils.getApp());
                    }
                }
            }
            return instance;
        }
    }


    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        //获取当前表名
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao != null) {
            return dao;
        }
        dao = super.getDao(clazz);
        daos.put(className, dao);
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, SearchHistory.class);
            TableUtils.createTableIfNotExists(connectionSource, MMConversionInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, ContactInfo.class);
            TableUtils.createTableIfNotExists(connectionSource, MsgCache.class);
            TableUtils.createTableIfNotExists(connectionSource, MessageConversationInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        Log.d("MUMIAN_DATA", "onUpgrade() called with: sqLiteDatabase = [" + sqLiteDatabase + "], connectionSource = [" + connectionSource + "], i = [" + i + "], i1 = [" + i1 + "]");
        // Worked cases: from version 1 no step runs. From 2 the ContactInfo table is created. From
        // 3 the MMConversionInfo table and its rows are dropped. In each case the onCreate call
        // below then creates whatever tables are still missing, so an upgrade from version 3 ends
        // with an empty MMConversionInfo table.
        if (i > 1) {
            try {
                if (i <= 2) {
                    TableUtils.createTable(connectionSource, ContactInfo.class);
                } else if (i <= 3) {
                    TableUtils.dropTable(connectionSource, MMConversionInfo.class, true);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                Log.d("MUMIAN_DATA", String.valueOf(e.getMessage()));
            }
        }
        onCreate(sqLiteDatabase, connectionSource);
    }
}
