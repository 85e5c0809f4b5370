package net.norvivia;

/**
 * Built from either a cause Throwable or a NetworkResponse.
 */
public final class ParseError extends RequestError {
    public ParseError(Throwable th) {
        super(th);
    }

    public ParseError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
