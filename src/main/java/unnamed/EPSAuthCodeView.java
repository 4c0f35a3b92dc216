/*
 * Callbacks for the elder-card auth code: the loaded code, a success signal after it, and request
 * errors.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

/**
 * Callbacks of EPSAuthCodePresenter.
 */
public interface EPSAuthCodeView {
    void onAuthCodeQueried(EPSAuthCodeModel data);

    void onAuthCodeLoaded(EPSAuthCodeModel model);

    void onLoadSuccess();

    void onError(ApiException e);
}
