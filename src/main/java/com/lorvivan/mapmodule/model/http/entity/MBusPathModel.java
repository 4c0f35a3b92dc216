/*
 * Subclasses the AMap BusPath so that a route result can carry three extra boolean ranking flags.
 * The constructor copies the bus and walk distances, cost, steps, polyline, duration, total
 * distance and night-bus flag through the inherited setters. All three flags start false and
 * change only through their setters or direct field writes.
 */
package com.lorvivan.mapmodule.model.http.entity;

import com.amap.api.services.route.BusPath;

public class MBusPathModel extends BusPath {
    /**
     * The flags are public fields and also have getters and setters, and both ways reach the same
     * field.
     */
    public boolean isLeastTime;
    public boolean isLeastWalk;
    public boolean isLeastStep;

    public MBusPathModel(BusPath busPath) {
        // A null source skips every copy and yields a path with default values, so the constructor
        // does not throw.
        if (busPath != null) {
            setBusDistance(busPath.getBusDistance());
            setCost(busPath.getCost());
            setSteps(busPath.getSteps());
            setPolyline(busPath.getPolyline());
            setDuration(busPath.getDuration());
            setWalkDistance(busPath.getWalkDistance());
            setDistance(busPath.getDistance());
            setNightBus(busPath.isNightBus());
        }
    }

    public boolean isLeastStep() {
        return isLeastStep;
    }

    public boolean isLeastTime() {
        return isLeastTime;
    }

    public boolean isLeastWalk() {
        return isLeastWalk;
    }

    public void setLeastStep(boolean leastStep) {
        isLeastStep = leastStep;
    }

    public void setLeastTime(boolean leastTime) {
        isLeastTime = leastTime;
    }

    public void setLeastWalk(boolean leastWalk) {
        isLeastWalk = leastWalk;
    }
}
