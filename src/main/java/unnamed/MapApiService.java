package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;
import com.lorvivan.mapmodule.model.http.entity.MapMainTabEntity;
import com.lorvivan.mapmodule.model.http.entity.OrgModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the map endpoints: service tabs, nearby organisations, an
 * organisation's detail, hot search words and the place favourites. Every call takes the common
 * parameter map with its fields under "data".
 */
public interface MapApiService {
    @POST("eac/orgOffice/getMapServiceTypes")
    Observable<BaseHttpBean<List<MapMainTabEntity>>> getMapTabs(@Body HashMap<String, Object> paramsMap);

    @POST("eac/orgOffice/getNearOrgOfficeList")
    Observable<BaseHttpBean<List<OrgModel>>> searchOrgs(@Body HashMap<String, Object> paramsMap);

    @POST("eac/orgOffice/getOrgOfficeDetail")
    Observable<BaseHttpBean<OrgModel>> getOrgDetail(@Body HashMap<String, Object> paramsMap);

    @POST("eac/orgOffice/getHotSearchWords")
    Observable<BaseHttpBean<List<HotSearchModel>>> getHotSearch(@Body HashMap<String, Object> paramsMap);

    @POST("nun/api/userCollect/saveCollect")
    Observable<BaseHttpBean<Boolean>> addCollection(@Body HashMap<String, Object> paramsMap);

    @POST("nun/api/userCollect/updateCollect")
    Observable<BaseHttpBean<Boolean>> deleteCollections(@Body HashMap<String, Object> paramsMap);
}
