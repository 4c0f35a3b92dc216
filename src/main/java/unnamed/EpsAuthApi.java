/*
 * Builds request maps for identity-authorization and user-lookup calls and hands them to
 * ApiRequests, returning the resulting observables. Each request starts from RequestDateParam's
 * base map and nests a separate data map under the "data" key. The two one-argument helpers pull
 * the logged-in user from LoginChecker and forward to the explicit variants, and fetchUserByToken
 * also stores the fetched user as the current one.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

public class EpsAuthApi {
    public static Observable<EPSAuthCodeModel> requestAuthByUactId(FragmentActivity activity) {
        UserDataEntity userDataEntity = LoginChecker.getInstance().getCurrentUser(activity);
        // With no logged-in user the request still goes out, carrying empty strings for all three
        // fields.
        String uactId = "";
        String certNo = "";
        String psnName = "";
        if (userDataEntity != null) {
            uactId = userDataEntity.getUactId();
            certNo = userDataEntity.getIdCard();
            psnName = userDataEntity.getPsnName();
        }
        // Goes through requestAuthByCertNo, so uactId, certNo and psnName travel together in one
        // request.
        return requestAuthByCertNo(activity, uactId, certNo, psnName);
    }

    public static Observable<EPSAuthCodeModel> requestAuthByIdCard(FragmentActivity activity) {
        UserDataEntity userDataEntity = LoginChecker.getInstance().getCurrentUser(activity);
        String idcard = "";
        String userName = "";
        if (userDataEntity != null) {
            idcard = userDataEntity.getIdCard();
            userName = userDataEntity.getPsnName();
        }
        // Uses the id-number endpoint with idType fixed at "01"; a missing user yields an empty
        // idNo and userName.
        return requestAuthByIdNo(activity, idcard, userName, "01");
    }

    public static Observable<EPSAuthCodeModel> requestAuthByCertNo(FragmentActivity activity, String uactId, String certNo, String psnName) {
        HashMap<String, Object> mapParam = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("appId", "YOUR_APP_ID");
        data.put("uactId", uactId);
        data.put("certNo", certNo);
        data.put("psnName", psnName);
        mapParam.put("data", data);

        return ApiRequests.getEpsAuthCode(activity, mapParam);
    }

    /**
     * The keys are renamed on the way out: the certNo parameter is sent as idNo and psnName as
     * userName.
     */
    public static Observable<EPSAuthCodeModel> requestAuthByIdNo(FragmentActivity activity, String certNo, String psnName, String idType) {
        HashMap<String, Object> mapParam = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("appId", "YOUR_APP_ID");
        data.put("idNo", certNo);
        data.put("userName", psnName);
        data.put("idType", idType);
        mapParam.put("data", data);

        return ApiRequests.getEpsAuthCodeByIdNo(activity, mapParam);
    }


    /**
     * A null user is skipped; otherwise it is flagged as current before being persisted with the
     * application context rather than the activity.
     */
    public static void saveCurrentUser(FragmentActivity activity, UserDataEntity user) throws Throwable {
        if (user != null) {
            user.setCurrentUser(true);
            LoginChecker.getInstance().saveUser(activity.getApplicationContext(), user);
        }
    }

    public static Observable<UserDataEntity> fetchUserByToken(
            final FragmentActivity activity,
            String accessToken) {
        HashMap<String, Object> mapParam = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("accessToken", accessToken);
        mapParam.put("data", data);
        // The callback hands each fetched user to saveCurrentUser, which marks it current and
        // persists it.
        return ApiRequests.getUserDataWithCallback(activity, mapParam, user -> saveCurrentUser(activity, user));
    }
}
