// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Generated from the app's uses of it: only the members the app reads.
package com.google.android.gms.internal.measurement;

/**
 * One measurement flag: a() returns its value. The stand-in has no server configuration, so each
 * flag keeps the default it was made with.
 */
public final class MeasurementFlag {
    private final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
