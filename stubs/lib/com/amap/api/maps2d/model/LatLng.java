package com.amap.api.maps2d.model;

/**
 * Stand-in for the AMap 2D SDK's LatLng: a latitude/longitude value in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
