/*
 * A Parcelable creator that rebuilds a ButtonSavedState from a parcel, with or without a class
 * loader.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import materialbutton.ButtonSavedState;

/**
 * Creator of saved view states read back from a Parcel; kind 10 is the material button's state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ButtonSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ButtonSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new ButtonSavedState(source, loader);
    }

    @Override
    public ButtonSavedState createFromParcel(Parcel source) {
        // Without a loader, this passes null to the state's constructor.
        return new ButtonSavedState(source, null);
    }

    @Override
    public ButtonSavedState[] newArray(int size) {
        // Returns an array of size null slots, as Parcelable's newArray requires.
        return new ButtonSavedState[size];
    }
}
