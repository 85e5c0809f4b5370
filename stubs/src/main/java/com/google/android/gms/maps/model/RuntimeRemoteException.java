// Stand-in for the maps SDK (play-services-maps), which draws through Google Play services that this
// host lacks: it draws nothing and keeps what it is given; only the members the app calls.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
