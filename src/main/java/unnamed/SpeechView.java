package unnamed;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.IntelligentVoiceModel;

/**
 * The voice assistant page as SpeechHelper sees it: the tip lists and the answers to a query.
 */
public interface SpeechView {
    /** The random tips could not be loaded (isSucceeded false, with the error). */
    void onRefreshDone(ApiException exception, boolean isSucceeded);

    void showHotTips(List<IntelligentVoiceModel> modelList);

    void showSecondTips(List<IntelligentVoiceModel> modelList);

    /** A query failed; the error is shown as the assistant's reply. */
    void addReplyMessage(ApiException exception);

    /** The hot tips could not be loaded. */
    void hideRefreshAnimation(ApiException exception);

    /** The services whose names match chatResult, the text that was asked. */
    void onVoiceResult(List<IntelligentVoiceModel> results, String chatResult);
}
