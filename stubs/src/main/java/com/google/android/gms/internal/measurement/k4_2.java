// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Generated from the app's uses of it: only the members the app reads.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Supplies the flag set of one measurement feature (the flags themselves are static). */
public final class k4_2 {
    public static final Supplier<Object> q = () -> k4_2.class;
}
