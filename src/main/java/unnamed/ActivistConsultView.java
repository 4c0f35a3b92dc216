package unnamed;

import com.lorvivan.newsmodule.model.http.entity.ActivistModel;

/**
 * The rights consultation page: the user and use counts, and the phone number of a consultant.
 */
public interface ActivistConsultView extends BaseView {
    void onActivistCount(ActivistModel model);

    void onConsultPhone(String phone);
}
