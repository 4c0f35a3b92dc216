package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for xUtils' DbUtils (not served): keeps entities in SQLite, one table per @Table
 * class, each row the entity's @Id value and its stored fields (all but @Transient) as JSON.
 */
public final class DbUtils {
    private static DbUtils instance;
    private final SQLiteDatabase db;
    private final Gson gson = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Transient.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private DbUtils(Context context) {
        db = context.getApplicationContext().openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null);
    }

    public static synchronized DbUtils create(Context context) {
        if (instance == null) {
            instance = new DbUtils(context);
        }
        return instance;
    }

    public void saveOrUpdate(Object entity) throws DbException {
        try {
            String table = table(entity.getClass());
            ContentValues values = new ContentValues();
            values.put("id", String.valueOf(idField(entity.getClass()).get(entity)));
            values.put("json", gson.toJson(entity));
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException(e);
        }
    }

    public <T> T findById(Class<T> type, Object id) throws DbException {
        List<T> found = query(type, "id = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public <T> List<T> findAll(Class<T> type) throws DbException {
        return query(type, null, null);
    }

    public void delete(Object entity) throws DbException {
        try {
            db.delete(table(entity.getClass()), "id = ?", new String[]{String.valueOf(idField(entity.getClass()).get(entity))});
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void deleteAll(Class<?> type) throws DbException {
        try {
            db.delete(table(type), null, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private <T> List<T> query(Class<T> type, String where, String[] args) throws DbException {
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.query(table(type), new String[]{"json"}, where, args, null, null, "rowid")) {
            while (c.moveToNext()) {
                rows.add(gson.fromJson(c.getString(0), type));
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
        return rows;
    }

    private String table(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        // An empty @Table name is used as it stands here, where xUtils falls back to the
        // class-derived name.
        String name = t != null ? t.name() : type.getName().replace('.', '_');
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (id TEXT PRIMARY KEY, json TEXT)");
        return name;
    }

    private static Field idField(Class<?> type) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // A field named _id is not taken here, and a field named id declared ahead of the
                // @Id field wins; xUtils looks for @Id first, then id or _id.
                if (f.getAnnotation(Id.class) != null || "id".equals(f.getName())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new NoSuchFieldException("no @Id field in " + type.getName());
    }
}
