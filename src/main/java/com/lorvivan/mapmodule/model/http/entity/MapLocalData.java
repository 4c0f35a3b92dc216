/*
 * Builds the fixed list of distance filter options on each call. Each call returns a fresh mutable
 * list, so toggling selection on one list does not affect later calls.
 */
package com.lorvivan.mapmodule.model.http.entity;

import java.util.ArrayList;
import java.util.List;

public class MapLocalData {

    /**
     * The order is fixed: index 0 holds the -1 option, followed by 6, 10, 20 and 30. Callers that
     * pick an option by index rely on this order.
     */
    public static List<DistanceDetailModel> getDistanceDetails() {
        List<DistanceDetailModel> list = new ArrayList<>();
        DistanceDetailModel dis0 = new DistanceDetailModel("不限", -1);
        DistanceDetailModel dis1 = new DistanceDetailModel("步行10分钟", 6);
        DistanceDetailModel dis2 = new DistanceDetailModel("1000米", 10);
        DistanceDetailModel dis3 = new DistanceDetailModel("2000米", 20);
        DistanceDetailModel dis4 = new DistanceDetailModel("3000米", 30);
        list.add(dis0);
        list.add(dis1);
        list.add(dis2);
        list.add(dis3);
        list.add(dis4);
        return list;
    }


}
