/*
 * Completion listener for one report send. On failure it passes the exception to the listener and
 * stops. On success, when waitForSend is set, it starts an AwaitSendTask on a new thread with the
 * sender and a one-count latch. It then waits up to two seconds for that latch before handing the
 * report to setResult.
 */
package app.report;

import app.room.support.AwaitSendTask;

import app.territory.net.DelegateSetupListener;

import data.model.SelectionSummary;
import data.model.SettingsGate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import transport.CompletionListener;

public final class ReportSendCallback implements CompletionListener {
    public final DelegateSetupListener taskSource;
    public final boolean waitForSend;
    public final SelectionSummary report;
    public final RateLimitedReportSender sender;

    public ReportSendCallback(RateLimitedReportSender rateLimitedReportSender, DelegateSetupListener delegateSetupListener, boolean z, SelectionSummary selectionSummary) {
        this.sender = rateLimitedReportSender;
        this.taskSource = delegateSetupListener;
        this.waitForSend = z;
        this.report = selectionSummary;
    }

    @Override
    public final void onComplete(Exception exception) {
        RateLimitedReportSender rateLimitedReportSender = this.sender;
        DelegateSetupListener delegateSetupListener = this.taskSource;
        // A failed send never waits and never sets a result.
        if (exception != null) {
            delegateSetupListener.setException(exception);
            return;
        }
        if (this.waitForSend) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new AwaitSendTask(17, rateLimitedReportSender, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = SettingsGate.executor;
            // Waits up to two seconds regardless of interrupts and restores the interrupt flag afterwards.
            boolean z = false;
            try {
                // The deadline is fixed once, so an interrupt only shortens the remaining wait. If
                // interrupted after 0.5 s, the next await gets about 1.5 s.
                long nanos = timeUnit.toNanos(2L);
                long nanoTime = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // A non-positive remaining time makes await return at once, which ends the
                        // loop.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        // The loop exits whether the latch reached zero or the wait timed out; the
                        // outcome is not checked.
                        break;
                    } catch (InterruptedException unused) {
                        nanos = nanoTime - System.nanoTime();
                        z = true;
                    }
                }
            } finally {
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after the optional wait in both cases, so the caller always gets the report back
        // on success.
        delegateSetupListener.setResult(this.report);
    }
}
