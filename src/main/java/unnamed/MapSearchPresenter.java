package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The route point search: organisations and places matching a keyword near the user, as
 * PoiPresenter finds them (queryOrgs).
 */
public class MapSearchPresenter extends PoiPresenter {
    public MapSearchPresenter(FragmentActivity activity, OrgListView view) {
        super(activity, view);
    }
}
