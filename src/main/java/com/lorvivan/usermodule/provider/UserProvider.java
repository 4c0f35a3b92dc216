/*
 * An Android ContentProvider that serves no data itself. Each of its five data overrides (query,
 * getType, insert, delete and update) throws UnsupportedOperationException. As a UserService, each
 * of its six methods passes the Context and arguments unchanged to the LoginChecker singleton and
 * returns that result. No state is kept in this class.
 */
package com.lorvivan.usermodule.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import unnamed.LoginChecker;
import unnamed.UserService;

public class UserProvider extends ContentProvider implements UserService {

    /**
     * Returning true reports a successful load. Nothing is initialised here because every user
     * call fetches LoginChecker.getInstance() when needed.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any ContentResolver request routed to this provider ends in this exception, so user data
        // is reachable only through the UserService methods.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean isLogin(Context context) {
        return LoginChecker.getInstance().isLogin(context);
    }

    @Override
    public String getUserId(Context context) {
        return LoginChecker.getInstance().getUserId(context);
    }

    @Override
    public UserDataEntity getUserData(Context context) {
        return LoginChecker.getInstance().getUserData(context);
    }

    @Override
    public void logout(Context context) {
        LoginChecker.getInstance().logout(context);
    }

    @Override
    public boolean checkLogin(Context context, boolean isToActivity) {
        // isToActivity is passed straight through, and what it triggers is decided by
        // LoginChecker.
        return LoginChecker.getInstance().checkLogin(context, isToActivity);
    }

    @Override
    public String getUserInfo(Context context, boolean isSecret) {
        return LoginChecker.getInstance().getUserInfo(context, isSecret);
    }
}
