package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import java.util.List;

/** What the profile page is told by PersonInfoPresenter. */
public interface PersonInfoView {
    /** The user as the server now has it (after a change was saved). */
    void setUserData(UserDataEntity data);

    void showAvatar(String avatar);

    void onAvatarError(ApiException e);

    void onCitiesLoaded(List<CityModel> cities, boolean isNeedShowDialog);

    /** A change saved (e carries the message to show) or refused. */
    void onSaveResult(boolean success, ApiException e);

    void onError(ApiException e);

    void onUserDataLoaded(UserDataEntity data);
}
