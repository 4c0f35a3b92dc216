/*
 * Drives the family accounts screen through FamilyListView: each method starts one request tied to
 * the activity's lifetime and hands either the result or the ApiException to the view.
 * setCurrentAccount stores the relative's ID card, name and account id, which queryAuthState and
 * reloadAuthCode read, so it must be called before either of them. verifyIdentity takes its ID
 * card and name as arguments instead and leaves the stored fields untouched. sendConfirmMessage
 * repeats the join request for a family id to one relative's account.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.FamilyAccountListModel;

/**
 * The family accounts: the list, the elder card state of the relative chosen, the relative's
 * authorisation and the confirmation sent again to a relative who has not answered yet.
 */
public class FamilyListPresenter {
    /**
     * Only page 1 is requested, so the list holds at most the first 20 family accounts.
     */
    private static final int PAGE_SIZE = 20;
    private final FragmentActivity activity;
    private final FamilyListView view;
    /**
     * Null until setCurrentAccount runs; the three fields are always replaced together.
     */
    private String idCard;
    private String userName;
    private String uactId;

    public FamilyListPresenter(FragmentActivity activity, FamilyListView view) {
        this.activity = activity;
        this.view = view;
    }

    public void getFamilyList(boolean showDialog) {
        ApiRequests.getFamilyAccountList(activity, 1, PAGE_SIZE)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<FamilyAccountListModel>(activity, showDialog) {
                    @Override
                    public void _onNext(FamilyAccountListModel model) {
                        view.onFamilyListLoaded(model.getList());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onFamilyListError(e, showDialog);
                    }
                });
    }

    /** The relative whose card the screen shows. */
    public void setCurrentAccount(String idCard, String userName, String uactId) {
        this.idCard = idCard;
        this.userName = userName;
        this.uactId = uactId;
    }

    /** The relative's card state; an active card is handed on as authorised. */
    public void queryAuthState(boolean showDialog) {
        // Sends the stored account id, ID card and name, in that order.
        EpsAuthApi.requestAuthByCertNo(activity, uactId, idCard, userName)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, showDialog) {
                    @Override
                    public void _onNext(EPSAuthCodeModel model) {
                        // The view always gets the model first; onAuthSuccess follows only for an
                        // active card.
                        view.onAuthCodeLoaded(model);
                        // Compared with the code held in CardStatus.CARD_STATUE_SUCCESS; equals is
                        // called on that code, so a null auth state simply counts as not active.
                        if (CardStatus.CARD_STATUE_SUCCESS.getCode().equals(model.getAuthState())) {
                            view.onAuthSuccess(model);
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestError(e, showDialog);
                    }
                });
    }

    /**
     * Same request as queryAuthState, reading the same stored account.
     */
    public void reloadAuthCode(boolean showDialog) {
        queryAuthState(showDialog);
    }

    /** Authorises the relative's card after the face check. */
    public void verifyIdentity(String idCard, String userName) {
        // Unlike queryAuthState, every result is passed straight to onAuthSuccess, without
        // checking the auth state; errors always use the dialog flag true.
        EpsAuthApi.requestAuthByIdNo(activity, idCard, userName, "01")
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, true) {
                    @Override
                    public void _onNext(EPSAuthCodeModel model) {
                        view.onAuthSuccess(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestError(e, true);
                    }
                });
    }

    /** Sends the relative the invitation to confirm the family binding again. */
    public void sendConfirmMessage(String familyId, String toUactId) {
        // The Boolean result is ignored, and any value that arrives counts as sent.
        ApiRequests.joinFamily(activity, familyId, toUactId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.onSendMessageSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onRequestError(e, true);
                    }
                });
    }
}
