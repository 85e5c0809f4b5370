/*
 * Wraps a DelegateBinder and sends equals and hashCode to the remote side as binder transactions.
 * Equality is therefore decided by the remote object, not by Java reference. A RemoteException
 * from either call is rethrown as an unchecked LiteMessageException.
 */
package maps;

import guards.NullChecks;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import core.errors.LiteMessageException;

import remote.DelegateBinder;
import remote.DelegateProxy;
import remote.ParcelCodec;

public class RemoteDelegate {
    public final DelegateBinder delegate;

    public RemoteDelegate(DelegateBinder delegate) {
        NullChecks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object object) {
        // Objects that are not RemoteDelegates return false without any transaction.
        if (!(object instanceof RemoteDelegate)) {
            return false;
        }
        try {
            DelegateBinder delegate = this.delegate;
            RemoteDelegate remoteDelegate = (RemoteDelegate)object;
            BaseProxy proxy = (DelegateProxy)delegate;
            Parcel data = proxy.obtainData();
            ParcelCodec.writeInterface(data, remoteDelegate.delegate);
            // Transaction 16 carries the other wrapper's delegate. A nonzero int in the reply
            // means the two are equal.
            Parcel reply = proxy.transact(data, 16);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        }
        catch (RemoteException remoteException) {
            // equals cannot throw a checked exception, so a RemoteException becomes this unchecked
            // one.
            throw new LiteMessageException(remoteException);
        }
    }

    @Override
    public final int hashCode() {
        try {
            BaseProxy proxy = (DelegateProxy)this.delegate;
            // Transaction 17 sends an empty request, and the reply's int is used as the hash code.
            Parcel reply = proxy.transact(proxy.obtainData(), 17);
            int result = reply.readInt();
            reply.recycle();
            return result;
        }
        catch (RemoteException remoteException) {
            throw new LiteMessageException(remoteException);
        }
    }
}
