/*
 * Compares two settings cache policy codes by plain int equality.
 */
package app.util;

/** R8's outlined enum comparison: whether the settings cache policy [actual] is [expected]. */
public final class CustomerListStateA8 {
    /**
     * Static helper only; never instantiated.
     */
    private CustomerListStateA8() {
    }

    public static boolean matches(int expected, int actual) {
        return expected == actual;
    }
}
