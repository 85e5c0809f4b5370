// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Generated from the app's uses of it: only the members the app reads.
package com.google.android.gms.internal.measurement;

/** The flags of one measurement feature, each at its default value. */
public final class Z2_2 {
    public static final MeasurementFlag A = new MeasurementFlag(null);
    public static final MeasurementFlag B = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag C = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag D = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag E = new MeasurementFlag(null);
    public static final MeasurementFlag G = new MeasurementFlag(null);
    public static final MeasurementFlag H = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag I = new MeasurementFlag(null);
    public static final MeasurementFlag J = new MeasurementFlag(null);
    public static final MeasurementFlag K = new MeasurementFlag(null);
    public static final MeasurementFlag L = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag M = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag N = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag O = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag P = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Q = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag R = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag S = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag U = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag V = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag W = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag X = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Y = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Z = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag a = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag a0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag b = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag b0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag c0 = new MeasurementFlag(null);
    public static final MeasurementFlag d = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag e = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag e0 = new MeasurementFlag(null);
    public static final MeasurementFlag f = new MeasurementFlag(null);
    public static final MeasurementFlag g = new MeasurementFlag(null);
    public static final MeasurementFlag h = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag i = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag l = new MeasurementFlag(null);
    public static final MeasurementFlag m = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag n = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag o = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag p = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag q = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag r = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag s = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag t = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag u = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag v = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag w = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag x = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag y = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag z = new MeasurementFlag(Boolean.FALSE);
}
