package unnamed;

import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists of the pickers: the proof papers an elder card application may carry, and
 * the genders.
 */
public final class CityDataSource {
    private CityDataSource() {
    }

    /** The types of proof paper (the application's papers step). */
    public static List<LocalValueBean> getCities() {
        return list("退休证", "老干部证", "残疾人证", "优抚证", "低保证", "其他证件");
    }

    public static List<LocalValueBean> getGenderList() {
        return list("男", "女");
    }

    private static List<LocalValueBean> list(String... names) {
        List<LocalValueBean> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(new LocalValueBean(String.valueOf(i + 1), names[i]));
        }
        return out;
    }
}
