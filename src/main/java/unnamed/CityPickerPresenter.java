/*
 * Feeds wheel pickers for the elder card form and reports each choice to the listener. Region
 * choices come from the server's tree, flattened to leaf regions and cached in regions. The first
 * selectCurrentAddress or selectHjAddress call only loads the list and reports it; a later call
 * opens the wheel. The nation, blood type and office lists are rebuilt from fixed arrays on every
 * call, with codes numbered from "1".
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pickers of the elder card's base information: nation, blood type, the regions of the
 * current and household address (from the server's region tree) and the issuing office of the
 * chosen region.
 */
public class CityPickerPresenter {
    private static final String[] NATIONS = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族",
            "布依族", "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "其他"};
    private static final String[] BLOOD_TYPES = {"A型", "B型", "AB型", "O型", "其他"};
    private static final String[] OFFICES = {"民政局", "老龄工作委员会办公室"};

    private final FragmentActivity activity;
    private final CityPickerListener listener;
    /**
     * Holds only the leaf regions from the last successful load. It is empty until then and is
     * replaced wholesale on each load.
     */
    private final List<CityModel> regions = new ArrayList<>();

    public CityPickerPresenter(FragmentActivity activity, CityPickerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Loads the region tree; currentAddress tells the listener which picker asked. */
    public void loadCities(boolean currentAddress) {
        ApiRequests.getCityList(activity, new HashMap<>())
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<CityModel>>(activity, currentAddress) {
                    @Override
                    public void _onNext(List<CityModel> data) {
                        // Cleared first so that a repeated load does not duplicate entries.
                        regions.clear();
                        flatten(data, regions);
                        // The listener receives the cached list itself, not a copy.
                        listener.onCitiesLoaded(regions, currentAddress);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        listener.onRequestError(currentAddress, e);
                    }
                });
    }

    private static void flatten(List<CityModel> tree, List<CityModel> out) {
        if (tree == null) {
            return;
        }
        for (CityModel c : tree) {
            // Only leaves are kept: a node with children is replaced by its descendants. For
            // example, a province holding two cities that have no children yields just those two
            // cities.
            if (c.getChildren() == null || c.getChildren().isEmpty()) {
                out.add(c);
            } else {
                flatten(c.getChildren(), out);
            }
        }
    }

    public void selectCurrentAddress() {
        // With nothing cached, the call starts a load instead of opening the wheel. The listener
        // then hears onCitiesLoaded, not setCurrentAddress.
        if (regions.isEmpty()) {
            loadCities(true);
            return;
        }
        pickRegion(true);
    }

    public void selectHjAddress() {
        if (regions.isEmpty()) {
            loadCities(false);
            return;
        }
        pickRegion(false);
    }

    private void pickRegion(boolean current) {
        // The wheel works on a copy, so a reload while it is open cannot shift the positions it
        // reports back.
        List<CityModel> list = new ArrayList<>(regions);
        DialogHelper.createWheelDialog(activity, new PickerAdapter<>(list), pos -> {
            CityModel c = list.get(pos);
            if (current) {
                listener.setCurrentAddress(c.getRegnCode(), c.getRegnName());
            } else {
                listener.setHjAddress(c.getRegnCode(), c.getRegnName());
            }
        });
    }

    public void selectNation() {
        List<LocalValueBean> list = values(NATIONS, "");
        DialogHelper.createWheelDialog(activity, new PickerAdapter<>(list), pos -> listener.setNation(list.get(pos)));
    }

    public void selectBloodType() {
        List<LocalValueBean> list = values(BLOOD_TYPES, "");
        DialogHelper.createWheelDialog(activity, new PickerAdapter<>(list), pos -> listener.setBloodType(list.get(pos)));
    }

    /** The offices of the region named addressName. */
    public void selectOrg(String addressName) {
        // Each office name is prefixed with the region name, so region "X" yields "X民政局" with code
        // "1" and "X老龄工作委员会办公室" with code "2".
        List<LocalValueBean> list = values(OFFICES, addressName);
        DialogHelper.createWheelDialog(activity, new PickerAdapter<>(list), pos -> listener.setOrgName(list.get(pos)));
    }

    private static List<LocalValueBean> values(String[] names, String prefix) {
        List<LocalValueBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Codes are 1-based positions as strings; for example, the first nation, 汉族, gets "1".
            list.add(new LocalValueBean(String.valueOf(i + 1), prefix + names[i]));
        }
        return list;
    }
}
