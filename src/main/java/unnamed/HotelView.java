package unnamed;

import com.lorvivan.shopmodule.model.http.entity.HotelDetailListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelFilterModel;

import java.util.List;

/**
 * The hotels a meal package can be used at, fed by {@link HotelPresenter}.
 */
public interface HotelView {
    void onFilterLoaded(HotelFilterModel model);

    void onHotelListLoaded(List<HotelDetailListModel> hotels);
}
