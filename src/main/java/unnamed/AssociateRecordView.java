package unnamed;

import java.util.List;

/**
 * The usage records screen: the days of a month that have records.
 */
public interface AssociateRecordView extends IView {
    void showSchemeDates(List<String> list);

    void showError(ApiException e);
}
