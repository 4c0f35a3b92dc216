package com.lorvivan.newsmodule.model.http.db;

import android.content.Context;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import com.lidroid.xutils.exception.DbException;

import unnamed.BaseDao;

/**
 * Each method only forwards to the base class with NewsModel as the type; failures surface as DbException.
 */
public class DataNewsDao extends BaseDao {

    public DataNewsDao(Context context) {
        super(context);
    }

    public void save(NewsModel dataType) throws DbException {
        super.save(dataType);
    }


    public void deleteAll() throws DbException {
        super.deleteAll(NewsModel.class);
    }

    public void delete(NewsModel dataType) throws DbException {
        super.delete(dataType);
    }

    public List<NewsModel> findAll() throws DbException {
        return super.getAll(NewsModel.class);
    }
}
