package com.amap.api.services.route;

/** Stand-in for one step of a route: an instruction along a piece of line. */
public class RideStep extends RouteStep {
}
