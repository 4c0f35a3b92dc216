package unnamed;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.ColumnGroupModel;
import cn.gov.melnevia.nepsp.model.http.entity.ColumnItemModel;

/**
 * The site-wide search: the column types shown before a search, the column groups whose
 * contents match a text, and all the contents of one column; for the mall search, its hot words,
 * the goods names suggested while typing and the voice entry.
 */
public class SearchPresenter {
    /** The request code showLoading gets for a search and for a column's contents. */
    public static final int REQUEST_SEARCH = 1;
    public static final int REQUEST_COLUMN = 2;

    private final FragmentActivity activity;
    private final SearchView view;

    public SearchPresenter(FragmentActivity activity, SearchView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The page is ready for input. Nothing needs opening first: each load is its own request. */
    public void start() {
    }

    public void loadDefaultTypes() {
        ApiRequests2.getColumnGroups(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ColumnGroupModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ColumnGroupModel> list) {
                        view.onDefaultTypesLoaded(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /** The column groups holding contents that match text. */
    public void search(String text) {
        view.showLoading(REQUEST_SEARCH);
        ApiRequests2.getColumnGroupsByKey(activity, text)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ColumnGroupModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ColumnGroupModel> list) {
                        view.hideLoading();
                        view.onGroupsLoaded(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.hideLoading();
                        view.onErrorToast(e);
                    }
                });
    }

    /** All the contents of the column (its id is the key the request sends). */
    public void loadColumnItems(ColumnGroupModel group) {
        view.showLoading(REQUEST_COLUMN);
        ApiRequests2.getColumnItems(activity, group.getColId())
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ColumnItemModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ColumnItemModel> list) {
                        view.hideLoading();
                        view.onColumnItemsLoaded(list, group);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.hideLoading();
                        view.onErrorToast(e);
                    }
                });
    }

    /** The voice entry shows only where the device has a microphone to record with. */
    public void initVoice() {
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            view.onVoiceStart(0);
        } else {
            view.onVoiceEnd();
        }
    }

    /** The mall's hot search words, comma-separated. */
    public void loadHotWords() {
        ServiceApiRequests.fetchShopSupportInfo(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, false) {
                    @Override
                    public void _onNext(String content) {
                        view.onHotWordsLoaded(content);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /** The goods names the mall suggests for the text typed so far. */
    public void loadAutoKeys(String text) {
        ServiceApiRequests.fetchNameList(activity, text)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<String>>(activity, false) {
                    @Override
                    public void _onNext(List<String> list) {
                        view.onAutoKeysLoaded(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onErrorToast(e);
                    }
                });
    }
}
