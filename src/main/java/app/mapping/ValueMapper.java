/*
 * Converts a value of type T into some other object.
 */
package app.mapping;

public interface ValueMapper<T> {
    Object map(T obj);
}
