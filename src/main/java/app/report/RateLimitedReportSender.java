/*
 * Sends crash reports through a transport using settings for queue size, refill interval and rate.
 * It keeps a single-thread executor backed by a bounded queue, plus a token count that
 * currentTokens updates. sendReport logs at debug level and enqueues the payload at HIGHEST
 * priority. It attaches a ReportSendCallback that completes the caller's listener, and that
 * callback waits briefly for reports sent within two seconds of construction.
 */
package app.report;

import android.os.SystemClock;
import android.util.Log;

import app.binding.RequestBuilder;

import app.territory.net.DelegateSetupListener;

import com.google.android.gms.internal.measurement.L1;

import data.model.SelectionSummary;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import settings.CachedSettings;

import transport.Priority;
import transport.TransportRequest;

public final class RateLimitedReportSender {
    public final double maxQueueSize;
    public final long refillIntervalMillis;
    public final double refillRate;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final RequestBuilder transport;
    public final long creationTime = SystemClock.elapsedRealtime();
    public final int queueCapacity;
    public int tokens = 0;
    public long lastRefillTime = 0;
    public final L1 encoder;

    public RateLimitedReportSender(RequestBuilder requestBuilder, CachedSettings cachedSettings, L1 l1) {
        double d = cachedSettings.queueSize;
        // The setting is converted from seconds to milliseconds. A zero interval makes the
        // division in currentTokens throw ArithmeticException.
        long millis = cachedSettings.refillIntervalSeconds * 1000L;
        this.maxQueueSize = d;
        this.refillRate = cachedSettings.refillRate;
        this.refillIntervalMillis = millis;
        this.transport = requestBuilder;
        this.encoder = l1;
        // Queue size is truncated to an int, so 8.9 gives a capacity of 8. ArrayBlockingQueue
        // rejects a capacity below 1 with IllegalArgumentException.
        this.queueCapacity = (int) this.maxQueueSize;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(queueCapacity);
        this.queue = arrayBlockingQueue;
        // One worker thread. The same queue object is what currentTokens measures, and tasks that
        // arrive when it is full are rejected by the executor's default policy.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
    }

    public final int currentTokens() {
        int i;
        // The first call starts the clock, so zero intervals have elapsed on that call.
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        // Counts whole intervals elapsed. With a 60000 ms interval, 150000 ms gives 2.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.refillIntervalMillis);
        // While the queue is full, tokens rise by the elapsed intervals, capped at 100. Otherwise
        // they fall, floored at 0; for example, 5 tokens with 2 intervals elapsed and a non-full
        // queue leaves 3.
        if (this.queue.size() == this.queueCapacity) {
            i = Math.min(100, this.tokens + currentTimeMillis);
        } else {
            i = Math.max(0, this.tokens - currentTimeMillis);
        }
        // The timestamp moves only when the count changes, so partial intervals keep accumulating
        // until a whole one has passed.
        if (this.tokens != i) {
            this.tokens = i;
            this.lastRefillTime = System.currentTimeMillis();
        }
        return i;
    }

    public final void sendReport(SelectionSummary selectionSummary, DelegateSetupListener delegateSetupListener) {
        Priority priority;
        String str = "Sending report through Google DataTransport: " + selectionSummary.name;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // True for reports sent within 2000 ms of construction, measured on the monotonic
        // elapsed-realtime clock. The callback then waits before completing.
        boolean z = SystemClock.elapsedRealtime() - this.creationTime < 2000;
        priority = Priority.HIGHEST;
        this.transport.enqueue(new TransportRequest(selectionSummary.payload, priority, null), new ReportSendCallback(this, delegateSetupListener, z, selectionSummary));
    }
}
