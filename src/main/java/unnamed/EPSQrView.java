package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSQrModel;

/**
 * Callbacks of EPSQrPresenter: the elder code of the current auth code.
 */
public interface EPSQrView {
    void showAuthLoading();

    void showQrCode(EPSQrModel model);

    void onRequestError(ApiException e, boolean showDialog);

    void bindListeners();
}
