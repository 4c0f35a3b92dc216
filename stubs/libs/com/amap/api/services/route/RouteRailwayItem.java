package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a railway part of a bus plan (the stand-in plans none). */
public class RouteRailwayItem {
    private RailwayStationItem departurestop = new RailwayStationItem("");
    private RailwayStationItem arrivalstop = new RailwayStationItem("");
    private String trip = "";
    private String type = "";
    private List<RailwayStationItem> viastops = new ArrayList<>();

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }

    public String getTrip() {
        return trip;
    }

    public String getType() {
        return type;
    }

    public List<RailwayStationItem> getViastops() {
        return viastops;
    }
}
