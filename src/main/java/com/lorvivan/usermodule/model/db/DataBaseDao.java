/*
 * Stores and loads UserDataEntity records by handing each call straight to the inherited BaseDao
 * save, getById, getAll and delete methods. None of these methods catches DbException, so every
 * database failure reaches the caller.
 */
package com.lorvivan.usermodule.model.db;

import android.content.Context;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import java.util.List;

import com.lidroid.xutils.exception.DbException;

import unnamed.BaseDao;

public class DataBaseDao extends BaseDao {
    public DataBaseDao(Context context) {
        super(context);
    }

    public void saveUserData(UserDataEntity data) throws DbException {
        super.save(data);
    }

    public UserDataEntity getUserDataById(String userId) throws DbException {
        // The class literal tells getById which entity type to load for the given userId, and its
        // result is returned unchanged.
        return super.getById(UserDataEntity.class, userId);
    }

    public List<UserDataEntity> getAllUserData() throws DbException {
        return super.getAll(UserDataEntity.class);
    }

    public void deleteUserData(UserDataEntity data) throws DbException {
        super.delete(data);
    }
}
