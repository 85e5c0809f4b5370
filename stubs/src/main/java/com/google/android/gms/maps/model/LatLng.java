// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stored as given, unlike the real one's clamping and wrapping.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
