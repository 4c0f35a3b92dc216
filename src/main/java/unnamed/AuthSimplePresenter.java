/*
 * Drives real-name authentication against the server, with each step reporting to an
 * AuthSimpleView. A page first submits identity data with realNameAuth or the fuller
 * submitIdentity. A true answer leads to a camera and storage permission request, and its result
 * goes to the page, which then takes the photo and calls verifyFace. queryCertStatus stands apart
 * from the others and reports failures through onQueryFailed rather than onError. No method checks
 * that an earlier step succeeded, so the page must keep the order.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;

import java.util.HashMap;

/**
 * Real-name authentication by name and ID number: submits them, asks for the camera for the face
 * check, sends the face photo for comparison and then asks the electronic card state.
 */
public class AuthSimplePresenter {
    /**
     * Both fields are protected so a subclass such as AuthIdentityPresenter can issue its own
     * requests and callbacks with them.
     */
    protected final FragmentActivity activity;
    protected final AuthSimpleView view;

    public AuthSimplePresenter(FragmentActivity activity, AuthSimpleView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Submits name and ID number; once accepted, the camera is asked for the face check. */
    public void realNameAuth(String psnName, String certNo, String gend, String brdy) {
        ApiRequests.submitRealName(activity, psnName, certNo, gend, brdy)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        // Boolean.TRUE.equals treats a null answer like false, so both end in the
                        // same error with code -1.
                        if (!Boolean.TRUE.equals(ok)) {
                            view.onError(new ApiException(-1, "实名认证失败"));
                            return;
                        }
                        // The permission result goes straight to the page here and bypasses
                        // onFaceAllowed, so a subclass override affects only submitIdentity.
                        PermissionHelper2.requestCameraAndStoragePermissions(activity, view::onFaceCheckResult);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /**
     * Submits the full form (gender "1" man, "2" woman; birth date; nation; household address);
     * once accepted, as above.
     */
    public void submitIdentity(String psnName, String certNo, String gender, String birth, String nation, String address) {
        // The form fields are nested under "data" inside the request-date parameters built for
        // this activity.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("userName", psnName);
        // Upper-casing turns a trailing lower-case x of the ID number into X; a null certNo throws
        // here before any request is sent.
        data.put("idCard", certNo.toUpperCase());
        data.put("gend", gender);
        data.put("brdy", birth);
        data.put("naty", nation);
        data.put("hsregAddr", address);
        params.put("data", data);
        ApiRequests.submitVerify(activity, params)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        if (!Boolean.TRUE.equals(ok)) {
                            view.onError(new ApiException(-1, "实名认证失败"));
                            return;
                        }
                        // Routing through onFaceAllowed lets a subclass send the permission answer
                        // to a different view callback.
                        PermissionHelper2.requestCameraAndStoragePermissions(activity, granted -> onFaceAllowed(granted));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /** The camera was allowed (or not) for the face check after the full form. */
    protected void onFaceAllowed(boolean granted) {
        view.onFaceCheckResult(granted);
    }

    /** Sends the face photo (Base64) to be compared with the person; a match authenticates the user. */
    public void verifyFace(String psnName, String certNo, String psnPhoto) {
        ApiRequests.submitUserCert(activity, psnName, certNo, psnPhoto, LoginChecker.getInstance().getUserId(activity))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserPenCountModel>(activity, true) {
                    @Override
                    public void _onNext(UserPenCountModel model) {
                        // A rejected comparison puts the attempt count the server returns for
                        // today into the error text.
                        if (!model.isUserPenFlag()) {
                            view.onError(new ApiException(-1, "人脸认证失败，今日已认证" + model.getCount() + "次"));
                            return;
                        }
                        // The cached user data is updated only when some exists, but onAuthSuccess
                        // is called either way.
                        UserDataEntity user = LoginChecker.getInstance().getUserData(activity);
                        if (user != null) {
                            user.setCrtfStas("1");
                            user.setPsnName(psnName);
                            user.setIdCard(certNo);
                            LoginChecker.getInstance().saveUserData(activity, user);
                        }
                        view.onAuthSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /** Asks the state of the user's electronic senior card. */
    public void queryCertStatus() {
        EpsAuthApi.requestAuthByIdCard(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, true) {
                    @Override
                    public void _onNext(EPSAuthCodeModel model) {
                        // The state string is handed to the page unchanged.
                        view.onCertStatus(model.getAuthState());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onQueryFailed(e);
                    }
                });
    }
}
