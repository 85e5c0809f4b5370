/*
 * Request error for an authentication failure, carrying the response it came from.
 */
package net.norvivia;

public final class AuthFailureError extends RequestError {
    public AuthFailureError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
