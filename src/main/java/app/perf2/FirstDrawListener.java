/*
 * Draw listener that increments the given app-start trace's H field by one on every draw pass of
 * the observed view tree.
 */
package app.perf2;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public FirstDrawListener(AppStartTrace trace) {
        this.trace = trace;
    }

    @Override
    public final void onDraw() {
        trace.H++;
    }
}
