package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a drive path: its steps. */
public class DrivePath extends Path {
    private List<DriveStep> steps = new ArrayList<>();

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
