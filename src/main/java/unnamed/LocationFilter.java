/*
 * Decides for each incoming fix whether to pass it through or keep returning the previous one.
 * filterLocation works on dt results and keeps lastLocation, lastLocationChangeTime, lastFixTime
 * and lastFilterTime between calls; applyLocationType adjusts the type of a fix it holds back.
 * filterAmapLocation separately keeps lastAmapLocation and lastAmapFilterTime and drops
 * AMapLocation fixes that jump farther than speed and accuracy allow. reset clears the history of
 * both paths but leaves lastFilterTime, enabled and defaultLocationType as they are. Most
 * decisions compare against the stored previous fix, so one instance should serve one stream of
 * fixes.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.loc.dt;

/*定位过滤器*/

public final class LocationFilter {
    /**
     * Fix that filterLocation last accepted or held back; a held-back fix is stored again after
     * applyLocationType.
     */
    public dt lastLocation = null;
    /**
     * Time the stored fix was last replaced by a new one; the 30 s rule for much worse accuracy
     * measures from here.
     */
    public long lastLocationChangeTime = 0;
    /**
     * Start of the current run of poor accuracy; 0 means there is no run.
     */
    public long lastFixTime = 0;
    /**
     * When false, applyLocationType gives any valid fix defaultLocationType.
     */
    public boolean enabled = true;
    /**
     * Location type of the latest fix that reached the accuracy comparison in filterLocation.
     */
    public int defaultLocationType = 0;

    /**
     * Time of the previous filterLocation call; a gap over 30 s discards the history.
     */
    public long lastFilterTime = 0;
    public AMapLocation lastAmapLocation = null;
    /**
     * Time of the previous filterAmapLocation call with a valid fix.
     */
    public long lastAmapFilterTime = 0;

    /**
     * 重置
     */
    public final void reset() {
        lastLocation = null;
        lastLocationChangeTime = 0;
        lastFixTime = 0;
        lastAmapLocation = null;
        lastAmapFilterTime = 0;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 根据定位结果来返回过滤后的定位
     *
     * @param ApsCache 原始定位结果
     * @return 过滤后的定位
     */
    public final dt filterLocation(dt ApsCache) {

        // After more than 30 s without a call the new fix is taken as is; lastLocationChangeTime
        // and lastFixTime keep their old values.
        if (LocationUtils.currentTime() - lastFilterTime > 30000) {
            lastLocation = ApsCache;
            lastFilterTime = LocationUtils.currentTime();
            return lastLocation;
        } else {
            // The call time is recorded before any other check, so steady calls keep the 30 s
            // window open.
            lastFilterTime = LocationUtils.currentTime();
        }

        // Without two valid fixes nothing can be compared, so the new fix replaces the stored one
        // even when it is the invalid one.
        if (!LocationUtils.isValidApsLocation(lastLocation) || !LocationUtils.isValidApsLocation(ApsCache)) {
            lastLocationChangeTime = LocationUtils.currentTime();
            lastLocation = ApsCache;
            return lastLocation;
        }
        // 和上一次一样
        if (ApsCache.getTime() == lastLocation.getTime()
                && ApsCache.getAccuracy() < 300) {
            // Same timestamp and accuracy under 300: returned but not stored, and
            // lastLocationChangeTime is left as it was.
            return ApsCache;
        }
        // GPS fixes are accepted at once.
        if (ApsCache.getProvider().equals("gps")) {
            lastLocationChangeTime = LocationUtils.currentTime();
            lastLocation = ApsCache;
            return ApsCache;
        }

        // A differing C() value is treated as a change, and the new fix is accepted.
        if (ApsCache.C() != lastLocation.C()) {
            lastLocationChangeTime = LocationUtils.currentTime();
            lastLocation = ApsCache;
            return lastLocation;
        }

        // A new, non-empty building id is accepted; an empty id on the new fix never counts as a
        // change here.
        if (!ApsCache.getBuildingId().equals(lastLocation.getBuildingId())
                && !TextUtils.isEmpty(ApsCache.getBuildingId())) {
            lastLocationChangeTime = LocationUtils.currentTime();
            lastLocation = ApsCache;
            return lastLocation;
        }

        // Held-back fixes later take this type in applyLocationType when it falls back to the
        // default.
        defaultLocationType = ApsCache.getLocationType();

        float distanceFromLast = LocationUtils.distance(ApsCache, lastLocation);// 距离
        float accuracyFromLast = lastLocation.getAccuracy(); // 上一次结果的精度 越小越好
        float accuracyFromNow = ApsCache.getAccuracy();// 现在的精度 越小越好
        // A positive value means the new radius is larger, e.g. 350 - 40 = 310.
        float accuracyDiff = accuracyFromNow - accuracyFromLast; // 精度差值 现在-过去 越大越好
        long now = LocationUtils.currentTime();
        long timeFromLast = now - lastLocationChangeTime;

        // For example, a stored 80 followed by a new 400.
        boolean isDiffFromGoodToBad = accuracyFromLast <= 100 && accuracyFromNow > 299;
        boolean isBadResultBothTime = accuracyFromLast > 299 && accuracyFromNow > 299;
        // During a poor-accuracy run the stored fix is held until 30 s after the run began; then
        // the new fix is accepted and the run ends. E.g. a run starting at t=0 yields the new fix
        // at t=31 s.
        if (isDiffFromGoodToBad || isBadResultBothTime) {
            // 记录两次坏精度的起始时间
            if (lastFixTime == 0) {
                lastFixTime = now;
            } else {
                // 两次坏精度时间差 超过30秒 则返回新的定位结果
                if ((now - lastFixTime) > 30 * 1000) {
                    lastLocationChangeTime = now;
                    lastLocation = ApsCache;
                    lastFixTime = 0;
                    return ApsCache;
                }
            }

            // The stored fix is held, with its type adjusted in place.
            lastLocation = applyLocationType(lastLocation);
            return lastLocation;
        } else if (ApsCache.getAccuracy() < 100
                && lastLocation.getAccuracy() > 299) {
            // A sharp improvement is accepted at once, e.g. a new 50 after a stored 500, and any
            // poor run ends.
            lastLocationChangeTime = now;
            lastLocation = ApsCache;
            lastFixTime = 0;
            return ApsCache;
        } else if (ApsCache.getAccuracy() <= 299) {
            // A fix of 299 or better ends a poor run without deciding the result; the distance
            // checks below decide it.
            lastFixTime = 0;
        }

        // Small moves, with a distance between 0.1 and 10 and a new accuracy above 5, usually keep
        // the stored fix.
        if (distanceFromLast < 10 && distanceFromLast > 0.1 && ApsCache.getAccuracy() > 5) {

            // 精度向好，返回Lbs
            if (accuracyDiff < -300) {
                // The improvement must also at least halve the radius: 400 to 80 gives 5 and is
                // accepted, while 1000 to 650 gives about 1.5 and is held.
                if (accuracyFromLast / accuracyFromNow >= 2) {
                    lastLocationChangeTime = now;
                    lastLocation = ApsCache;
                    return lastLocation;
                }
                lastLocation = applyLocationType(lastLocation);
                return lastLocation;
            } else {
                lastLocation = applyLocationType(lastLocation);
                return lastLocation;
            }
        } else if (accuracyDiff >= 300) {
            if (timeFromLast >= 30 * 1000) {
                lastLocationChangeTime = LocationUtils.currentTime();
                lastLocation = ApsCache;
                return lastLocation;
            } else {
                lastLocation = applyLocationType(lastLocation);
                return lastLocation;
            }
        }

        // Every remaining case accepts the new fix.
        lastLocationChangeTime = LocationUtils.currentTime();
        lastLocation = ApsCache;
        return lastLocation;
    }

    /**
     * 根据现象配置调整res的定位类型
     *
     * @param ApsCache 定位数据
     * @return 调整之后的定位数据
     */
    public final dt applyLocationType(dt ApsCache) {
        // Invalid fixes are returned untouched; valid ones are changed in place on the same
        // object.
        if (LocationUtils.isValidApsLocation(ApsCache)) {
            int newType = defaultLocationType;
            // When enabled and the time is valid, types other than 5 and 6 are kept and 5 or 6
            // become 4; otherwise the type becomes defaultLocationType.
            if (enabled && TimeUtils.isTimeValid(ApsCache.getTime())) {
                if (ApsCache.getLocationType() != 5
                        && ApsCache.getLocationType() != 6) {
                    return ApsCache;
                }
                newType = 4;
            }

            ApsCache.setLocationType(newType);
        }
        return ApsCache;
    }

    /**
     * 过滤GPS结果
     *
     * @param location GPS结果
     * @return 经过过滤的GPS结果
     */
    public final AMapLocation filterAmapLocation(AMapLocation location) {

        // Invalid fixes pass through and leave every field unchanged, including
        // lastAmapFilterTime.
        if (!LocationUtils.isValidLocation(location)) {
            return location;
        }

        // The gap is measured before the call time is stored, so it always covers the time since
        // the previous valid call.
        long pastTime = LocationUtils.currentTime() - lastAmapFilterTime;
        lastAmapFilterTime = LocationUtils.currentTime();

        // After a pause of more than 5 s the fix is returned without being stored, so the next
        // call still compares against the older lastAmapLocation.
        if (pastTime > 5000) {
            return location;
        }

        if (this.lastAmapLocation == null) {
            this.lastAmapLocation = location;
            return location;
        }

        // The jump check applies only when the previous fix has type 1 or a gps provider; any
        // other fix is accepted and stored.
        if (1 != this.lastAmapLocation.getLocationType()
                && !"gps".equalsIgnoreCase(this.lastAmapLocation.getProvider())) {
            this.lastAmapLocation = location;
            return location;
        }

        if (this.lastAmapLocation.getLatitude() == location.getLatitude()
                && this.lastAmapLocation.getLongitude() == location.getLongitude()) {
            this.lastAmapLocation = location;
            return location;
        }

        // The absolute value makes the check work whichever of the two fixes is older.
        long timeBetweenGPSLoc = Math.abs(location.getTime() - this.lastAmapLocation.getTime());

        if (30000 < timeBetweenGPSLoc) {
            this.lastAmapLocation = location;
            return location;
        }

        // The average of the two speeds times the gap, divided by 1000, e.g. speeds 10 and 20 over
        // a 4000 gap give 30 * 4000 / 2000 = 60.
        float speed = (this.lastAmapLocation.getSpeed() + location.getSpeed()) * timeBetweenGPSLoc / 2000;

        // Limit = travel + 2 * (sum of accuracies) + 3000, e.g. 60 + 2 * (10 + 20) + 3000 = 3120;
        // a farther jump returns the previous fix and discards the new one.
        if (LocationUtils.distance(location, this.lastAmapLocation) > speed + 2 * (this.lastAmapLocation
                .getAccuracy() + location.getAccuracy()) + 3000) {
            return this.lastAmapLocation;
        }
        this.lastAmapLocation = location;

        return location;
    }
}
