package com.lorvivan.newsmodule.model.http.db;

import android.content.Context;

import com.lorvivan.newsmodule.model.http.entity.NewsModel;

import java.util.List;

import unnamed.nu;
import unnamed.yt;

/**
 * Each method only forwards to the base class with NewsModel as the type; failures surface as nu.
 */
public class DataNewsDao extends yt {

    public DataNewsDao(Context context) {
        super(context);
    }

    public void save(NewsModel dataType) throws nu {
        super.a(dataType);
    }


    public void deleteAll() throws nu {
        super.b(NewsModel.class);
    }

    public void delete(NewsModel dataType) throws nu {
        super.c(dataType);
    }

    public List<NewsModel> findAll() throws nu {
        return super.d(NewsModel.class);
    }
}
