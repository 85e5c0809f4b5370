// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A move of the camera: a new target or a new zoom level. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    void applyTo(GoogleMap map) {
        if (target != null) map.cameraTarget = target;
        if (zoom != null) map.cameraZoom = zoom;
    }
}
