/*
 * Binder interface that delivers the names of invalidated tables; the proxy writes DESCRIPTOR
 * first in every call as the interface token.
 */
package app.room.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
