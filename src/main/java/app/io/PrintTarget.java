/*
 * An abstract sink for Serializable values, with print calls that can be chained.
 */
package app.io;

import java.io.Serializable;

/**
 * Something values can be printed to; print returns the target so calls can be chained.
 */
public abstract class PrintTarget {
    public abstract PrintTarget print(Serializable value);
}
