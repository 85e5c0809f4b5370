package app.location;

import android.os.IBinder;

import app.binder.ProxyBase;

/**
 * Adds no calls of its own. All three arguments go to ProxyBase unchanged.
 */
public final class LocationCallbackProxy extends ProxyBase {
    public LocationCallbackProxy(IBinder iBinder, String str, int i5) {
        super(iBinder, str, i5);
    }
}
