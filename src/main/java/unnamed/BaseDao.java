/*
 * Wraps one xUtils DbUtils instance per object, so subclasses read and write entity tables by
 * class. Every DbException is left for the caller to handle.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

/**
 * The app's table access over xUtils' DbUtils; the typed DAOs extend it.
 */
public class BaseDao {
    private final DbUtils db;

    public BaseDao(Context context) {
        db = DbUtils.create(context);
    }

    public void save(Object entity) throws DbException {
        // saveOrUpdate inserts a new row or overwrites the existing row with the same id.
        db.saveOrUpdate(entity);
    }

    public <T> T getById(Class<T> type, String id) throws DbException {
        return db.findById(type, id);
    }

    public <T> List<T> getAll(Class<T> type) throws DbException {
        return db.findAll(type);
    }

    public void delete(Object entity) throws DbException {
        db.delete(entity);
    }

    public void deleteAll(Class<?> type) throws DbException {
        db.deleteAll(type);
    }
}
