// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.transport.scheduling;

/** The retry delays of one priority. */
public final class DelayConfig {
    public final long baseDelay;
    public final long maxDelay;

    public DelayConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
