/*
 * Saves a button's checked flag in a Parcel on top of the parent view state. writeToParcel writes
 * the parent state and then one int. The Parcel constructor reads them back in that same order, so
 * the two methods must change together.
 */
package materialbutton;

import parcels.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new SavedStateCreator(10);

    public boolean checked;

    public ButtonSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            ButtonSavedState.class.getClassLoader();
        }
        // Reads the int written last in writeToParcel. Only 1 restores true, and any other value
        // reads as false.
        checked = source.readInt() == 1;
    }

    @Override // androidx.customview.view.AbsSavedState
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }

    /**
     * Used when saving state; checked starts false until the caller sets it.
     */
    public ButtonSavedState(Parcelable superState) {
        super(superState);
    }
}
