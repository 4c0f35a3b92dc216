package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.exception.DbException;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.db.DataBaseDao;

/**
 * The signed-in user: the access token and login flag in preferences, the user record in the
 * USER_DATA_ENTITY table under the id stored at login.
 */
public final class LoginChecker {
    private static final LoginChecker INSTANCE = new LoginChecker();

    private LoginChecker() {
    }

    public static LoginChecker getInstance() {
        return INSTANCE;
    }

    public boolean isLogin(Context context) {
        return PrefsHelper.isUserLogin(context) && !TextUtils.isEmpty(PrefsHelper.getToken(context));
    }

    /** The signed-in user's record, or null when nobody is signed in. */
    public UserDataEntity getUser(Context context) {
        if (!isLogin(context)) {
            return null;
        }
        try {
            return new DataBaseDao(context).getUserDataById(PrefsHelper.getId(context));
        } catch (DbException e) {
            return null;
        }
    }

    public String getPhone(Context context) {
        UserDataEntity user = getUser(context);
        return user == null ? "" : user.getTel();
    }

    /** Forgets the session: the user record, the token and the logged-in flag. */
    public void logout(Context context) {
        UserDataEntity user = getUser(context);
        if (user != null) {
            try {
                new DataBaseDao(context).deleteUserData(user);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        PrefsHelper.putString(context, "token", "");
        PrefsHelper.setUserLogin(context, false);
    }
}
