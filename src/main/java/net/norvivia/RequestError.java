/*
 * A checked exception that carries the network response behind a failure when there is one.
 */
package net.norvivia;

/**
 * Failure of a request; networkResponse is the response that caused it, or null.
 */
public class RequestError extends Exception {
    public final NetworkResponse networkResponse;

    public RequestError() {
        this.networkResponse = null;
    }

    public RequestError(NetworkResponse networkResponse) {
        this.networkResponse = networkResponse;
    }

    /**
     * Keeps th as the cause, and there is no response, so the field is null.
     */
    public RequestError(Throwable th) {
        super(th);
        this.networkResponse = null;
    }
}
