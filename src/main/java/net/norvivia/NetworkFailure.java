/*
 * Request error for a failed network exchange, built with or without a cause.
 */
package net.norvivia;

public class NetworkFailure extends RequestError {
    public NetworkFailure() {
    }

    public NetworkFailure(Throwable th) {
        super(th);
    }
}
