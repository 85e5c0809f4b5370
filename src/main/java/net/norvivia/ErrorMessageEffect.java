/*
 * A RequestError subclass whose only constructor takes the failing response.
 */
package net.norvivia;

/**
 * Failure answered by the server (the base of ServerError).
 */
public class ErrorMessageEffect extends RequestError {
    public ErrorMessageEffect(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
