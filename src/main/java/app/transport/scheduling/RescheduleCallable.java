/*
 * Callable that asks the work scheduler to run the transport context again with the attempt count
 * raised by one, and returns null. EventUploadTask runs it inside the store's critical section
 * when there is no network.
 */
package app.transport.scheduling;

import app.transport.context.TransportContext;
import app.transport.synchronization.Callable2;

public final class RescheduleCallable implements Callable2 {
    public final UploadContext uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public RescheduleCallable(UploadContext uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object call() {
        this.uploader.workScheduler.schedule(this.transportContext, this.attempt + 1, false);
        return null;
    }
}
