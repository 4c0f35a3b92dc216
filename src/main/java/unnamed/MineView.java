package unnamed;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.UserPointModel;

/**
 * The Mine tab as {@link MinePresenter} sees it.
 */
public interface MineView {
    void showUserInfo(UserDataEntity data);

    void showHeadImage(String imgUrl);

    void showPoint(UserPointModel model);

    /** The number of unread messages. */
    void postMessageEvent(int unreadCount);

    void showError(ApiException exception);

    void showLoginError(ApiException exception);

    void onNotice(ApiException exception);
}
