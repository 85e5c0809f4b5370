/*
 * Wraps an IBinder as a client-side proxy and runs synchronous transactions that return the reply
 * parcel to the caller.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements FragmentComponentHolder, IInterface {

    public final IBinder binder;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    // Sends the request parcel and returns the reply; the request is always recycled.
    public Parcel transactForResult(Parcel data, int transactionCode) throws RemoteException {
        // The reply comes from the parcel pool. On success the caller owns it and must recycle it.
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call block until the remote side replies.
            binder.transact(transactionCode, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a RuntimeException, including one rethrown by readException, the reply is
            // recycled before the exception propagates.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
