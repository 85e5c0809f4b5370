/*
 * Client-side binder proxy for MultiInstanceInvalidationCallback: onInvalidation packs the
 * interface token and the table names into a Parcel and sends it to mRemote as transaction 1.
 * mRemote must be set before any call.
 */
package app.room.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements MultiInstanceInvalidationCallback {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public void onInvalidation(String[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            _data.writeStringArray(tables);
            // FLAG_ONEWAY makes transact return without waiting, so no reply parcel is passed; the
            // finally block recycles the data parcel even if transact throws.
            mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
            _data.recycle();
        }
    }
}
