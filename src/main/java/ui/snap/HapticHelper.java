/*
 * Holds haptic feedback state: a context, a vibrator the constructor leaves unassigned, an enabled
 * flag and a last vibration time; the constructor hands itself to a new C1_2.
 */
package ui.snap;

import android.os.Vibrator;

import android.content.Context;

import com.google.android.gms.internal.measurement.C1_2;

public final class HapticHelper {
    public final Context fragment;
    public Vibrator vibrator;
    public final C1_2 vibrationRunnable;
    public boolean hapticEnabled;
    public long lastVibrationTime;
    public HapticHelper(final Context fragment) {
        this.fragment = fragment;
        vibrationRunnable = new C1_2(this, 2);
    }
}
