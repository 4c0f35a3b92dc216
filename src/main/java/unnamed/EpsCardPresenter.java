/*
 * Drives two network calls for an activity and reports results to an AuthCodeView: verifyIdentity
 * requests an authorization code, and submitCard sends a card application assembled from form
 * fields. Both subscriptions are bound to the activity through LifecycleBinder.bindUntilDestroy
 * and handled by a LoadingObserver. The activity supplies the base request map and the lifecycle
 * binding and is the target for toasts.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel;
import com.lorvivan.usermodule.model.http.entity.UploadPaperModel;

import java.util.HashMap;
import java.util.List;

public class EpsCardPresenter {
    public final AuthCodeView view;
    public final FragmentActivity activity;


    public EpsCardPresenter(FragmentActivity activity, AuthCodeView view) {
        this.activity = activity;
        this.view = view;

        init();
    }


    public void init() {
    }

    /**
     * Success passes the returned model to view.showAuthCode, while failures appear only as a
     * toast and do not go through the view.
     */
    public void verifyIdentity(String idCard, String userName) {
        EpsAuthApi.requestAuthByIdNo(activity, idCard, userName, "01")
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, false) {
                    @Override
                    public void _onNext(EPSAuthCodeModel result) {
                        view.showAuthCode(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }


    public void submitCard(
            String authCode,
            String xuexing,
            String residentialAddress,
            String permanentAddress,
            String licenseAuthority,
            String emergencyPerson,
            String tel,
            String idCard,
            String userName,
            String psnId,
            String message,
            List<UploadPaperModel> fileEntity,
            String ecCertPhoto) {
        submitCardInfo(xuexing,
                residentialAddress,
                permanentAddress,
                licenseAuthority,
                emergencyPerson,
                tel,
                idCard,
                userName,
                psnId,
                message,
                ecCertPhoto);

    }

    /**
     * The request nests two maps: data carries the identity fields and photo, and
     * data.ecCertExtendDTO carries the personal details, with birthday and sex derived from idCard
     * by IdCardUtils.
     */
    public final void submitCardInfo(
            String xuexing,
            String residentialAddress,
            String permanentAddress,
            String licenseAuthority,
            String emergencyPerson,
            String tel,
            String idCard,
            String userName,
            String psnId,
            final String message,
            String ecCertPhoto) {

        HashMap<String, Object> map = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> ecCertExtendDTO = new HashMap<>();
        data.put("appId", "YOUR_APP_ID");
        data.put("idType", "01");
        // idCard must be non-null here, since toUpperCase is called on it; the upper-cased form
        // goes in idNo while psnNo below keeps the caller's casing, so an id ending in x is sent
        // as X in one place and x in the other.
        data.put("idNo", idCard.toUpperCase());
        data.put("psnId", psnId);
        data.put("name", userName);
        data.put("dataOr", "0");
        data.put("nwaFlag", "1");
        data.put("ecCertPhoto", ecCertPhoto);
        ecCertExtendDTO.put("birthday", IdCardUtils.getBirthday(idCard));
        ecCertExtendDTO.put("psnNo", idCard);
        ecCertExtendDTO.put("name", userName);
        ecCertExtendDTO.put("sex", IdCardUtils.getSex(idCard));

        // Form values are stored under the server's key names: xuexing goes in as blood,
        // emergencyPerson as emergencyContact and tel as emergencyPhone.
        ecCertExtendDTO.put("blood", xuexing);
        ecCertExtendDTO.put("residentialAddress", residentialAddress);
        ecCertExtendDTO.put("emergencyContact", emergencyPerson);
        ecCertExtendDTO.put("emergencyPhone", tel);
        ecCertExtendDTO.put("memo", "");
        ecCertExtendDTO.put("licenceAuthority", licenseAuthority);
        ecCertExtendDTO.put("permanentAddress", permanentAddress);

        data.put("ecCertExtendDTO", ecCertExtendDTO);
        //参数整合
        map.put("data", data);
        //请求网络
        ApiRequests.getEpsCard(activity, map)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSCardModel>(activity, true) {
                    @Override
                    public void _onNext(EPSCardModel result) {
                        // On success the view shows the caller's message string, and the returned
                        // EPSCardModel is not read.
                        view.showMessage(message);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Unlike verifyIdentity, errors here go to view.showError instead of a
                        // toast.
                        view.showError(e.getErrorMessage());
                    }
                });
    }
}
