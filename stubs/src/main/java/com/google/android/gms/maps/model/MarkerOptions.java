// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps.model;

/** A marker's options: its position and icon are kept; the rest only affect drawing. */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    /**
     * Ignored here, and the Marker built from these options keeps none of these values.
     */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions infoWindowAnchor(float u, float v) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        return this;
    }
}
