package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a walk path: its steps. */
public class WalkPath extends Path {
    private List<WalkStep> steps = new ArrayList<>();

    public List<WalkStep> getSteps() {
        return steps;
    }

    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }
}
