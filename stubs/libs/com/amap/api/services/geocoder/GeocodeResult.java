package com.amap.api.services.geocoder;

/** Stand-in for a geocode (address to point) result; the app never asks for one. */
public class GeocodeResult {
}
