/*
 * Gives each entity DAO a typed ORMLite Dao and the common create, update, delete and paged read
 * operations. The constructor finds the entity class from the subclass's generic type argument and
 * fetches the cached Dao from DatabaseHelper. Every operation catches the database exception and
 * prints it, so writes give no sign of failure and reads return null instead of a list.
 */
package com.evvivio.mumian.common.db.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.evvivio.mumian.common.db.DatabaseHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class BaseDao<T> {

    protected Dao<T, Integer> dao;

    public BaseDao() {
        try {
            //获取泛型
            Type type = getClass().getGenericSuperclass();
            // Requires a subclass that fixes T: ContactInfoDao extends BaseDao<ContactInfo> yields
            // ContactInfo.class. A plain new BaseDao<X>() has Object as its superclass, so the
            // cast throws and dao stays null.
            ParameterizedType parameterizedType = (ParameterizedType) type;
            //参数显示类型的细节，主要用来获取泛型
            Class<T> clazz = (Class<T>) parameterizedType.getActualTypeArguments()[0];
            dao = DatabaseHelper.getInstance().getDao(clazz);
            Log.d("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void create(T t) {
        try {
            dao.create(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void create(List<T> t) {
        try {
            dao.create(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(T t) {
        try {
            dao.createOrUpdate(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(List<T> ts) {
        try {
            // Each item is saved in its own call, so a failure on one item skips the items after
            // it while earlier ones stay saved.
            Iterator iterator = ts.iterator();
            while (iterator.hasNext()) {
                T t = (T) iterator.next();
                dao.createOrUpdate(t).getNumLinesChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(T t) {
        try {
            dao.delete(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<T> queryAll() {
        List<T> ts = null;
        try {
            ts = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public List<T> query(long offset, long limit) {
        List<T> ts = null;
        try {
            // No ordering is set, so rows come in the database's default order. Offset 20 with
            // limit 10 gives the 21st to 30th rows.
            ts = dao.queryBuilder().offset(offset).limit(limit).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ts;
    }

}
