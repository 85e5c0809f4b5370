package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Carries a Status across a Parcel as a single field.
 */
public final class ParcelableStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelCreator(10);
    public final Status status;

    public ParcelableStatus(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // x marks where the object header starts. The same value must be passed to
        // finishObjectHeader after field 1 is written.
        int x = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, status, i5, false);
        SafeParcelWriter.finishObjectHeader(parcel, x);
    }
}
