// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a map: its options' position and icon, its tag, and its window once shown. */
public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    public final BitmapDescriptor icon;
    private Object tag;
    /** The window the map's adapter built when it was last shown. */
    public View infoWindow;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        // Throws if no adapter is set and never tries getInfoContents, unlike the real marker's
        // fallbacks.
        infoWindow = map.infoWindowAdapter.getInfoWindow(this);
    }
}
