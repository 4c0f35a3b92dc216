package com.amap.api.services.route;

/** Stand-in for the walk part of a bus step. */
public class RouteBusWalkItem extends WalkPath {
}
