package net.norvivia;

/**
 * Subclass of NetworkFailure. Both constructors pass straight through, with or without a cause.
 */
public final class NoConnectionError extends NetworkFailure {
    public NoConnectionError() {
    }

    public NoConnectionError(Throwable th) {
        super(th);
    }
}
