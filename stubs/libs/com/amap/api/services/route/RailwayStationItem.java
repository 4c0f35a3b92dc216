package com.amap.api.services.route;

/** Stand-in for a railway station. */
public class RailwayStationItem {
    private final String name;

    public RailwayStationItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
