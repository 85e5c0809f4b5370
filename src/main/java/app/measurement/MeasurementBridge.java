/*
 * MeasurementApi implementation that forwards every call to a single g0_2 delegate. Void methods
 * build a j0_2, l0_2 or h0_2 object from their arguments and pass it to e. Getters that need an
 * answer pass a fresh Q_2 inside an n0_2, then read the typed result back from that Q_2.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

import app.bridge.MeasurementApi;

public final class MeasurementBridge implements MeasurementApi {
    public final g0_2 delegate;

    public MeasurementBridge(g0_2 g0Var) {
        this.delegate = g0Var;
    }

    @Override
    public final void beginSession(String str) {
        g0_2 g0Var = this.delegate;
        g0Var.e(new j0_2(g0Var, str, 1));
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        g0_2 g0Var = this.delegate;
        // logEvent and logEventUnchecked build the same l0_2 from the same arguments and differ
        // only in the final int, 0 versus 1.
        g0Var.e(new l0_2(g0Var, str, str2, bundle, 0));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.c(str, str2);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        g0_2 g0Var = this.delegate;
        g0Var.e(new h0_2(g0Var, bundle, 0));
    }

    @Override
    public final void endSession(String str) {
        g0_2 g0Var = this.delegate;
        g0Var.e(new j0_2(g0Var, str, 2));
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z6) {
        return this.delegate.d(str, str2, z6);
    }

    @Override
    public final void logEventUnchecked(String str, String str2, Bundle bundle) {
        g0_2 g0Var = this.delegate;
        g0Var.e(new l0_2(g0Var, str, str2, bundle, 1));
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.a(str);
    }

    @Override
    public final long generateEventId() {
        g0_2 g0Var = this.delegate;
        Q_2 q2 = new Q_2();
        g0Var.e(new n0_2(g0Var, q2, 3));
        // This is the only getter that handles a null answer; the other Q_2-based getters return
        // null as is.
        Long l9 = (Long) Q_2.e(q2.b(500L), Long.class);
        if (l9 != null) {
            return l9.longValue();
        }
        long nanoTime = System.nanoTime();
        g0Var.b.getClass();
        // The fallback seeds Random with nanoTime XOR currentTimeMillis.
        Random random = new Random(nanoTime ^ System.currentTimeMillis());
        // The counter f lives on the delegate and is incremented before it is added, so successive
        // fallback ids add 1, 2, 3 and so on to their random values.
        return random.nextLong() + ++g0Var.f;
    }

    @Override
    public final String getAppInstanceId() {
        g0_2 g0Var = this.delegate;
        Q_2 q2 = new Q_2();
        g0Var.e(new n0_2(g0Var, q2, 0));
        // This getter calls b with 50, while the other Q_2-based getters call it with 500.
        return (String) Q_2.e(q2.b(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        g0_2 g0Var = this.delegate;
        Q_2 q2 = new Q_2();
        g0Var.e(new n0_2(g0Var, q2, 4));
        return (String) Q_2.e(q2.b(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        g0_2 g0Var = this.delegate;
        Q_2 q2 = new Q_2();
        g0Var.e(new n0_2(g0Var, q2, 2));
        return (String) Q_2.e(q2.b(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        g0_2 g0Var = this.delegate;
        Q_2 q2 = new Q_2();
        g0Var.e(new n0_2(g0Var, q2, 1));
        return (String) Q_2.e(q2.b(500L), String.class);
    }
}
