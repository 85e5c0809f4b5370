/*
 * Binder interface for results and flush requests delivered to a location callback.
 */
package app.location;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onResult(ParcelableStatus parcelableStatus);

    void onFlushRequested();
}
