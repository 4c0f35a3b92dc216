/*
 * Extends the short real-name flow with the pickers a full identity form needs, reporting each
 * pick through the CityView side of the view given to the constructor. loadCities fetches the
 * region tree and keeps it in cities, and showCityPicker walks it one dialog per level through
 * pick. When nothing has been kept yet, showCityPicker fetches the tree instead of opening a
 * dialog. The camera answer after submitIdentity goes to onAgeCheckResult instead of
 * onFaceCheckResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The full real-name form: besides submitting, it offers the nation, birth date and address
 * pickers (addresses from the region tree).
 */
public class AuthIdentityPresenter extends AuthSimplePresenter {
    /**
     * List order fixes the codes showNationPicker sends, since each entry's code is its index plus
     * one.
     */
    private static final String[] NATIONS = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族",
            "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族", "佤族", "畲族",
            "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族", "布朗族",
            "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族",
            "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"};
    private final CityView cityView;
    private List<CityModel> cities = new ArrayList<>();

    /**
     * The bound on V makes the caller pass one object that implements both view interfaces, so the
     * same reference serves as the base view and as cityView.
     */
    public <V extends AuthSimpleView & CityView> AuthIdentityPresenter(FragmentActivity activity, V view) {
        super(activity, view);
        this.cityView = view;
    }

    @Override
    protected void onFaceAllowed(boolean granted) {
        cityView.onAgeCheckResult(granted);
    }

    /** Loads the region tree; isBirth marks a load the user asked for (its errors are shown). */
    public void loadCities(boolean isBirth) {
        ApiRequests.getCityList(activity, new HashMap<>())
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<CityModel>>(activity, isBirth) {
                    @Override
                    public void _onNext(List<CityModel> list) {
                        // Only a successful load replaces the kept tree; after an error the
                        // previous one stays.
                        cities = list;
                        cityView.showCities(list, isBirth);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        cityView.onCityResult(isBirth, e);
                    }
                });
    }

    /**
     * Picking the first entry sends code "1" with its name, and the n-th entry sends n.
     */
    public void showNationPicker() {
        new AlertDialog.Builder(activity).setTitle("请选择民族")
                .setItems(NATIONS, (d, which) -> cityView.showLocalValue(new LocalValueBean(String.valueOf(which + 1), NATIONS[which])))
                .show();
    }

    public void showBirthPicker() {
        // The dialog opens on 1 Jan 1960 and its month is zero-based, so picking 5 March 1990
        // gives m = 2 and the string "1990-03-05", which goes to showSelectedCity.
        new DatePickerDialog(activity, (picker, y, m, d) ->
                cityView.showSelectedCity(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)), 1960, 0, 1).show();
    }

    /** Picks province, city and county in turn; without a loaded tree it loads it first. */
    public void showCityPicker() {
        if (cities == null || cities.isEmpty()) {
            // The picker is not opened after this load; the loaded list reaches the page through
            // showCities with the flag true.
            loadCities(true);
            return;
        }
        pick(cities, "", "");
    }

    /**
     * Recurses once per tapped level, carrying the last region's code and the names joined so far.
     * A region with no children ends the walk, so picking province P and then city C with no
     * children sends C's code and "PC" to showLocation.
     */
    private void pick(List<CityModel> level, String code, String name) {
        if (level == null || level.isEmpty()) {
            cityView.showLocation(code, name);
            return;
        }
        String[] names = new String[level.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = level.get(i).getRegnName();
        }
        new AlertDialog.Builder(activity).setTitle("请选择地区")
                .setItems(names, (d, which) -> {
                    CityModel c = level.get(which);
                    pick(c.getChildren(), c.getRegnCode(), name + c.getRegnName());
                }).show();
    }
}
