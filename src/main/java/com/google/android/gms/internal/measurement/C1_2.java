/*
 * Keeps HapticHelper.hapticEnabled matching the system haptic feedback setting. Each change notice
 * rereads HAPTIC_FEEDBACK_ENABLED and stores whether it equals 1. A missing setting reads as 0,
 * which means off.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.provider.Settings;

import ui.snap.HapticHelper;

/**
 * A content observer (the minifier merged several under this name; kind 2 is the only one the code
 * builds): kind 2 keeps HapticHelper.hapticEnabled in step with the system's haptic feedback
 * setting.
 */
public final class C1_2 extends ContentObserver {
    public final int kind;
    public final Object target;

    public C1_2(Object target, int kind) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        // target is cast whatever kind holds, so it must be a HapticHelper.
        HapticHelper helper = (HapticHelper) target;
        helper.hapticEnabled = Settings.System.getInt(helper.fragment.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }
}
