/*
 * Immutable name-and-scale pair that Android can pass in a Parcel. writeToParcel stores the name
 * and then both floats, and the Parcel constructor reads them back in that same order. CREATOR is
 * the static field the Parcelable mechanism looks up to rebuild instances.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ParcelableTransform implements Parcelable {
    public static final Creator<ParcelableTransform> CREATOR = new ParcelCreator(4);
    public final String name;
    public final float scaleX;
    public final float scaleY;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here and the read order in the Parcel constructor must match exactly, or
        // values land in the wrong fields.
        parcel.writeString(this.name);
        parcel.writeFloat(this.scaleX);
        parcel.writeFloat(this.scaleY);
    }

    public ParcelableTransform(Parcel parcel) {
        this.name = parcel.readString();
        this.scaleX = parcel.readFloat();
        this.scaleY = parcel.readFloat();
    }

    public ParcelableTransform(String name, float scaleX, float scaleY) {
        this.name = name;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
