package unnamed;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;

/**
 * A search page as SearchPresenter sees it. The site-wide search shows column groups and their
 * items; the mall search shows hot words and typed-ahead keys. Each page overrides its own part.
 */
public interface SearchView {
    default void onDefaultTypesLoaded(List<ColumnGroupModel> columnGroupModels) {
    }

    default void onGroupsLoaded(List<ColumnGroupModel> columnGroupModels) {
    }

    default void onColumnItemsLoaded(List<ColumnItemModel> columnItemModelList, ColumnGroupModel columnGroupModel) {
    }

    default void showMessage(String msg) {
    }

    /** A load the page cannot show without failed. */
    default void onError(ApiException e) {
    }

    /** A load failed; the page stays as it is. */
    default void onErrorToast(ApiException e) {
    }

    default void showLoading(int request) {
    }

    default void hideLoading() {
    }

    default void onAutoKeysLoaded(List<String> list) {
    }

    default void onHotWordsLoaded(String content) {
    }

    default void onVoiceStart(int volumeLevel) {
    }

    default void onVoiceEnd() {
    }
}
