/*
 * Parcelable pair of a name and a thread-safe long count that starts at zero. Parceling writes the
 * name and then the current count, and the Parcel constructor reads them back in that same order.
 */
package app.perf2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedCounter implements Parcelable {
    public static final Parcelable.Creator<NamedCounter> CREATOR = new ParcelCreator(3);

    public final String name;
    public final AtomicLong count;

    public NamedCounter(String name) {
        this.name = name;
        this.count = new AtomicLong(0L);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public NamedCounter(Parcel in) {
        // Read order must match writeToParcel, or the fields are misread.
        this.name = in.readString();
        this.count = new AtomicLong(in.readLong());
    }
}
