package com.amap.api.services.route;

/** Stand-in for a taxi part of a bus plan (the stand-in plans none). */
public class TaxiItem {
}
