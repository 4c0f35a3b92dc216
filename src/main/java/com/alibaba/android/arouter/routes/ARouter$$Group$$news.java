/*
 * Registers sixteen activity routes of the "news" group into the atlas map handed to loadInto.
 * Each put keys a RouteMeta by its mixed-case path, while the RouteMeta itself carries the same
 * path in lower case, the group "news", null parameter types, priority -1 and extra
 * Integer.MIN_VALUE. The method only adds entries: it neither reads nor clears the map, and a key
 * already present is overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvivan.newsmodule.activity.NewsMainActivity;
import com.lorvivan.newsmodule.activity.RumoursDetailActivity;
import com.lorvivan.newsmodule.activity.RumoursNewsActivity;
import com.lorvivan.newsmodule.activity.SeeDoctorActivity;
import com.lorvivan.newsmodule.activity.VideoListActivity;
import com.lorvivan.newsmodule.activity.activist.ActivistMainActivity;
import com.lorvivan.newsmodule.activity.activist.ConsultActivity;
import com.lorvivan.newsmodule.activity.activist.PenSionMainActivity;
import com.lorvivan.newsmodule.activity.other.AssessmentActivity;
import com.lorvivan.newsmodule.activity.other.AssessmentResultActivity;
import com.lorvivan.newsmodule.activity.other.OldAllowanceActivity;
import com.lorvivan.newsmodule.activity.other.OldVideoListActivity;
import com.lorvivan.newsmodule.activity.other.SecurityActivity;
import com.lorvivan.newsmodule.activity.video.ChanelActivity;
import com.lorvivan.newsmodule.activity.video.TiktokActivity;
import com.lorvivan.newsmodule.activity.video.VideoDetailActivity;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Puts run in alphabetical key order; since all sixteen keys are distinct, that order has no
    // effect on which entries end up in the map.
    atlas.put("/news/newsActivistConsult", RouteMeta.build(RouteType.ACTIVITY, ConsultActivity.class, "/news/newsactivistconsult", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsActivistMain", RouteMeta.build(RouteType.ACTIVITY, ActivistMainActivity.class, "/news/newsactivistmain", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsAssessList", RouteMeta.build(RouteType.ACTIVITY, AssessmentActivity.class, "/news/newsassesslist", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsAssessResult", RouteMeta.build(RouteType.ACTIVITY, AssessmentResultActivity.class, "/news/newsassessresult", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsMain", RouteMeta.build(RouteType.ACTIVITY, NewsMainActivity.class, "/news/newsmain", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsOldAllowance", RouteMeta.build(RouteType.ACTIVITY, OldAllowanceActivity.class, "/news/newsoldallowance", "news", null, -1, Integer.MIN_VALUE));
    // Key /news/newsOldPension resolves to PenSionMainActivity from the activist package, not from
    // the other package that holds OldAllowanceActivity and OldVideoListActivity.
    atlas.put("/news/newsOldPension", RouteMeta.build(RouteType.ACTIVITY, PenSionMainActivity.class, "/news/newsoldpension", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsOldVideo", RouteMeta.build(RouteType.ACTIVITY, OldVideoListActivity.class, "/news/newsoldvideo", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/newsSecurityList", RouteMeta.build(RouteType.ACTIVITY, SecurityActivity.class, "/news/newssecuritylist", "news", null, -1, Integer.MIN_VALUE));
    // /news/oldVideoDetail points to VideoDetailActivity in the video package, while
    // /news/newsOldVideo uses OldVideoListActivity from the other package.
    atlas.put("/news/oldVideoDetail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/news/oldvideodetail", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/rumoursDetail", RouteMeta.build(RouteType.ACTIVITY, RumoursDetailActivity.class, "/news/rumoursdetail", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/rumoursList", RouteMeta.build(RouteType.ACTIVITY, RumoursNewsActivity.class, "/news/rumourslist", "news", null, -1, Integer.MIN_VALUE));
    // Case example: key /news/toSeeDoctor, stored path /news/toseedoctor; a lookup in this map by
    // the lower-case form would not match the key.
    atlas.put("/news/toSeeDoctor", RouteMeta.build(RouteType.ACTIVITY, SeeDoctorActivity.class, "/news/toseedoctor", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/videoChanel", RouteMeta.build(RouteType.ACTIVITY, ChanelActivity.class, "/news/videochanel", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/videoList", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/news/videolist", "news", null, -1, Integer.MIN_VALUE));
    // Last entry of the group; adding a route means one more put with the group name "news", the
    // path as the key and, lower-cased, the same path inside the RouteMeta.
    atlas.put("/news/videoTiktok", RouteMeta.build(RouteType.ACTIVITY, TiktokActivity.class, "/news/videotiktok", "news", null, -1, Integer.MIN_VALUE));
  }
}
