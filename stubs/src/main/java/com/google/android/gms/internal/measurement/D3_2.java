// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Generated from the app's uses of it: only the members the app reads.
package com.google.android.gms.internal.measurement;

/** The flags of one measurement feature, each at its default value. */
public final class D3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
