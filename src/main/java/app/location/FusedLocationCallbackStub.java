/*
 * Receiving side of the location callback binder interface; it decodes incoming transactions and
 * calls the matching abstract method.
 */
package app.location;

import android.os.Parcel;

import app.binder.StubBase;

public abstract class FusedLocationCallbackStub extends StubBase implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i5) {
        // Code 2 carries no payload and triggers onFlushRequested. Code 1 carries a status, and
        // any other code returns false as unhandled.
        if (i5 != 1) {
            if (i5 != 2) {
                return false;
            }
            onFlushRequested();
        } else {
            ParcelableStatus parcelableStatus = (ParcelableStatus) ParcelReader.readParcelable(parcel, ParcelableStatus.CREATOR);
            // The parcel must be fully consumed before onResult is called.
            ParcelReader.assertFullyRead(parcel);
            onResult(parcelableStatus);
        }
        return true;
    }
}
