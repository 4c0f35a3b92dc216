package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for one bus plan: cost, walk and bus lengths, and its steps. */
public class BusPath extends Path implements Parcelable {
    private float cost;
    private boolean nightBus;
    private float walkDistance;
    private float busDistance;
    private List<BusStep> steps = new ArrayList<>();

    public BusPath() {
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public boolean isNightBus() {
        return nightBus;
    }

    public void setNightBus(boolean nightBus) {
        this.nightBus = nightBus;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    public float getBusDistance() {
        return busDistance;
    }

    public void setBusDistance(float busDistance) {
        this.busDistance = busDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }

    /** The stand-in passes plans within the process only: the parcel carries the numbers. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Steps, polyline and the night flag are not written, so a plan read back has no steps and
        // nightBus false; AMap's BusPath parcels its steps too.
        dest.writeFloat(cost);
        dest.writeFloat(getDistance());
        dest.writeLong(getDuration());
        dest.writeFloat(walkDistance);
        dest.writeFloat(busDistance);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            BusPath p = new BusPath();
            p.cost = in.readFloat();
            p.setDistance(in.readFloat());
            p.setDuration(in.readLong());
            p.walkDistance = in.readFloat();
            p.busDistance = in.readFloat();
            return p;
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
