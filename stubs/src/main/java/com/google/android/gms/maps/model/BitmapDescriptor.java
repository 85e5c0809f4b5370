// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker icon: the bitmap it was made of. */
public final class BitmapDescriptor {
    /**
     * Public here; the real descriptor exposes nothing of its image.
     */
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
