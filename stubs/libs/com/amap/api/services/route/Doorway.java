package com.amap.api.services.route;

/** Stand-in for a station entrance or exit. */
public class Doorway {
    private final String name;

    public Doorway(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
