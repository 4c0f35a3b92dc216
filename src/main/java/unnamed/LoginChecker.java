package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lidroid.xutils.exception.DbException;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.db.DataBaseDao;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The signed-in user: the access token and login flag in preferences, the user record in the
 * USER_DATA_ENTITY table under the id stored at login. The checks send the user to the login
 * page (/user/login) or to real-name authentication (/user/authSelect) when asked to. The
 * methods under several names are the names different screens use for the same question.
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

    /** True when signed in; otherwise opens the login page if toLogin. */
    public boolean checkLogin(Context context, boolean toLogin) {
        if (isLogin(context)) {
            return true;
        }
        if (toLogin) {
            ARouter.getInstance().build("/user/login").navigation(context);
        }
        return false;
    }

    public boolean check(Context context, boolean toLogin) {
        return checkLogin(context, toLogin);
    }

    /** Signed in and, if needAuth, real-name authenticated; opens the page that is missing. */
    public boolean checkLogin(Context context, boolean toLogin, boolean needAuth) {
        return checkLogin(context, toLogin) && (!needAuth || checkAuth(context, toLogin, null));
    }

    /** As above; after authentication the user goes on to route. */
    public boolean checkLogin(Context context, boolean toLogin, boolean needAuth, String route) {
        return checkLogin(context, toLogin) && (!needAuth || checkAuth(context, toLogin, route));
    }

    public boolean checkLoginAndRoute(Context context, boolean toLogin, boolean needAuth, String route) {
        return checkLogin(context, toLogin, needAuth, route);
    }

    /** Real-name authenticated; otherwise, if toAuth, opens authentication and goes on to route. */
    public boolean checkAuthForRoute(Context context, boolean toAuth, boolean needLogin, String route) {
        if (needLogin && !checkLogin(context, toAuth)) {
            return false;
        }
        return checkAuth(context, toAuth, route);
    }

    public boolean checkAuth(Context context, boolean toAuth, boolean onlyAuth) {
        if (isAuth(context)) {
            return true;
        }
        if (toAuth) {
            Postcard card = ARouter.getInstance().build("/user/authSelect");
            if (onlyAuth) {
                card.withString("onlyAuth", "1");
            }
            card.navigation(context);
        }
        return false;
    }

    public boolean checkAuthStatus(Context context, boolean toAuth, boolean onlyAuth) {
        return checkAuth(context, toAuth, onlyAuth);
    }

    public boolean checkRealName(Context context, boolean toAuth) {
        return checkAuth(context, toAuth, null);
    }

    private boolean checkAuth(Context context, boolean toAuth, String route) {
        if (isAuth(context)) {
            return true;
        }
        if (toAuth) {
            ARouter.getInstance().build("/user/authSelect").withString("routePath", route).navigation(context);
        }
        return false;
    }

    /** The signed-in user has passed real-name authentication (crtfStas other than "0"). */
    public boolean isAuth(Context context) {
        return isRealNameAuth(getUser(context));
    }

    public boolean isRealNamed(Context context) {
        return isAuth(context);
    }

    public boolean isRealNameAuth(UserDataEntity user) {
        return user != null && !TextUtils.isEmpty(user.getCrtfStas()) && !"0".equals(user.getCrtfStas());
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

    public UserDataEntity getUserData(Context context) {
        return getUser(context);
    }

    public UserDataEntity getUserEntity(Context context) {
        return getUser(context);
    }

    public UserDataEntity getCurrentUser(Context context) {
        return getUser(context);
    }

    public UserDataEntity getUserInfo(Context context) {
        return getUser(context);
    }

    /** The user record as JSON; with isSecret the phone and ID numbers are masked. */
    public String getUserInfo(Context context, boolean isSecret) {
        UserDataEntity user = getUser(context);
        if (user == null) {
            return "";
        }
        String json = GsonProvider.getGson().toJson(user);
        if (!isSecret) {
            return json;
        }
        UserDataEntity copy = GsonProvider.getGson().fromJson(json, UserDataEntity.class);
        copy.setTel(AppUtils.maskPhone(copy.getTel()));
        copy.setIdCard(AppUtils.maskIdCard(copy.getIdCard()));
        copy.setCerTno(AppUtils.maskIdCard(copy.getCerTno()));
        return GsonProvider.getGson().toJson(copy);
    }

    public String getUserId(Context context) {
        UserDataEntity user = getUser(context);
        return user == null ? "" : user.getUactId();
    }

    public String getPhone(Context context) {
        UserDataEntity user = getUser(context);
        return user == null ? "" : user.getTel();
    }

    public String getPhoneNumber(Context context) {
        return getPhone(context);
    }

    public String getUserPhone(Context context) {
        return getPhone(context);
    }

    public String getToken(Context context) {
        return PrefsHelper.getToken(context);
    }

    /** The user has set a gesture password (gesturesPwdMark "1"). */
    public boolean isGestureSet(Context context) {
        UserDataEntity user = getUser(context);
        return user != null && "1".equals(user.getGesturesPwdMark());
    }

    public boolean hasGesture(Context context) {
        return isGestureSet(context);
    }

    public boolean isGesturePwdSet(Context context) {
        return isGestureSet(context);
    }

    /** Stores the user's record and marks the device signed in as that user. */
    public void saveUser(Context context, UserDataEntity user) {
        try {
            new DataBaseDao(context).saveUserData(user);
        } catch (DbException e) {
            e.printStackTrace();
            return;
        }
        PrefsHelper.setId(context, user.getPsnId());
        PrefsHelper.setUserLogin(context, true);
    }

    public void saveUserData(Context context, UserDataEntity user) {
        saveUser(context, user);
    }

    /** How the user signs in next time on this device ("0" password, else gesture or finger). */
    public void setLoginType(Context context, String type) {
        PrefsHelper.putString(context, PrefsHelper.getId(context) + "KEY_LOGIN_TYPE", type);
    }

    /** Removes the stored record of the signed-in user. */
    public void clearUserData(Context context) {
        UserDataEntity user = getUser(context);
        if (user != null) {
            try {
                new DataBaseDao(context).deleteUserData(user);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /** Forgets the session: the user record, the token and the logged-in flag. */
    public void logout(Context context) {
        clearUserData(context);
        PrefsHelper.putString(context, "token", "");
        PrefsHelper.setUserLogin(context, false);
    }

    // ---- the name the gesture and fingerprint pages greet the user with

    /** The user's name, else the phone number; with isSecret, masked. "" when signed out. */
    public String getUserName(Context context, boolean isSecret) {
        UserDataEntity user = getUser(context);
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getPsnName())) {
            return isSecret ? AppUtils.maskSurname(user.getPsnName()) : user.getPsnName();
        }
        return isSecret ? AppUtils.maskPhone(user.getTel()) : user.getTel();
    }

    /** After the account changed on the server (new phone): this device's session ends. */
    public void syncUserData(Context context) {
        PrefsHelper.setUserLogin(context, false);
    }
}
