package net.norvivia;

/**
 * Wraps a NetworkResponse but extends ErrorMessageEffect, not RequestError.
 */
public final class ServerError extends ErrorMessageEffect {
    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
