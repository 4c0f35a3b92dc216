package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a ride path: its steps. */
public class RidePath extends Path {
    private List<RideStep> steps = new ArrayList<>();

    public List<RideStep> getSteps() {
        return steps;
    }

    public void setSteps(List<RideStep> steps) {
        this.steps = steps;
    }
}
