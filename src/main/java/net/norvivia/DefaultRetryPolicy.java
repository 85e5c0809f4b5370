/*
 * Holds retry settings: the current timeout in milliseconds, the retry limit and the backoff
 * multiplier, with the retry count starting at zero.
 */
package net.norvivia;

public final class DefaultRetryPolicy implements CreditRequestAction {
    public int currentTimeoutMs;
    public final float backoffMultiplier;
    public final int maxRetries;
    public int retryCount = 0;

    public DefaultRetryPolicy(int i, int i2, float f) {
        this.currentTimeoutMs = i;
        this.maxRetries = i2;
        this.backoffMultiplier = f;
    }
}
