package unnamed;

import cn.gov.melnevia.nepsp.model.http.entity.MsgSysModel;

/**
 * The message centre as MessageCenterPresenter reports to it.
 */
public interface MessageCenterView {
    void onMessageLoaded(MsgSysModel model);

    void onError(ApiException exception);
}
