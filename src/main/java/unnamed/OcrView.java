/*
 * Callbacks for card scanning: an ID card or a bank card on success, and separate failure and
 * error paths, each with an int source.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.OcrModel;
import com.lorvivan.usermodule.model.http.entity.bank.OCRBankModel;

/** What the card-scanning screen is told by OcrPresenter. */
public interface OcrView {
    void onIdCardResult(OcrModel.IdCardResultBean model, int source);

    void onBankCardResult(OCRBankModel model, int source);

    void onOcrFailed(String err, int source);

    void onOcrError(String err, int source);
}
