package com.lorvivan.mapmodule.model.http.entity;

import com.amap.api.services.route.BusStep;

/**
 * One row of a bus plan's detail: a copy of a step marked as its walk, bus, railway or taxi part
 * (or the start/end row), with the line colour of bus and railway rows.
 */
public class BusStepDetailModel extends BusStep {
    private boolean walk;
    private boolean bus;
    private boolean railway;
    private boolean taxi;
    private boolean start;
    private boolean end;
    private String colorValue;

    /** Copies the step's parts; null gives an empty row. */
    public BusStepDetailModel(BusStep step) {
        if (step != null) {
            setWalk(step.getWalk());
            setBusLines(step.getBusLines());
            setEntrance(step.getEntrance());
            setExit(step.getExit());
            setRailway(step.getRailway());
            setTaxi(step.getTaxi());
        }
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean isBus() {
        return bus;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public boolean isRailway() {
        return railway;
    }

    public void setRailway(boolean railway) {
        this.railway = railway;
    }

    public boolean isTaxi() {
        return taxi;
    }

    public void setTaxi(boolean taxi) {
        this.taxi = taxi;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }
}
