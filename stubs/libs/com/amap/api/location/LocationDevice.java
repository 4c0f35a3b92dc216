package com.amap.api.location;

/**
 * Stand-in for the device position the AMap location SDK would read (GPS, cell, Wi-Fi). It holds
 * one position with its city and district codes; {@link AMapLocationClient} reports it.
 * Default: Dongcheng district, Beijing.
 */
public final class LocationDevice {
    public static double latitude = 39.9087;
    public static double longitude = 116.3975;
    public static String city = "北京市";
    public static String cityCode = "010";
    public static String adCode = "110101";

    private LocationDevice() {
    }

    /** Moves the device to the given place. */
    public static void set(double lat, double lng, String cityName, String cityCodeValue, String adCodeValue) {
        latitude = lat;
        longitude = lng;
        city = cityName;
        cityCode = cityCodeValue;
        adCode = adCodeValue;
    }
}
