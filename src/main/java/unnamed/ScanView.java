/*
 * Receives the outcome of ScanPresenter.decode: the decoded card holder or the error.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.EPSDecode2Model;

/**
 * Callbacks of ScanPresenter.
 */
public interface ScanView {
    void onError(ApiException e);

    void onCardDecoded(EPSDecode2Model model);
}
