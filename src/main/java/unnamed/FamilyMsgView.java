package unnamed;

import cn.gov.melnevia.nepsp.model.http.entity.FamilyMsgModel;
import cn.gov.melnevia.nepsp.model.http.entity.MsgModel;

/**
 * A message detail page as FamilyMsgPresenter reports to it.
 */
public interface FamilyMsgView {
    void showMsgDetail(MsgModel model);

    void showFamilyMsg(FamilyMsgModel model);

    /** The invitation was answered: action "1" agree or "0" refuse, pass the server's verdict. */
    void onActionDone(int action, Boolean pass);

    void onError(ApiException e);
}
