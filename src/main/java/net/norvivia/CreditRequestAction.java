package net.norvivia;

/**
 * The retry policy of a request (DefaultRetryPolicy).
 */
public interface CreditRequestAction {
}
