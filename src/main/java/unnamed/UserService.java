package unnamed;

import android.content.Context;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

/**
 * The login state as the user module offers it to the other modules.
 */
public interface UserService {

    boolean isLogin(Context context);

    String getUserId(Context context);

    UserDataEntity getUserData(Context context);

    void logout(Context context);

    /** True when signed in; otherwise opens the login page if isToActivity. */
    boolean checkLogin(Context context, boolean isToActivity);

    /** The user record as JSON; with isSecret the phone and ID numbers are masked. */
    String getUserInfo(Context context, boolean isSecret);
}
