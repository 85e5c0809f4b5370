/*
 * Lets callers read one value of type T through getValue, which takes no arguments.
 */
package source

/** Something that supplies one value on request (HttpStackMapper's flag readers). */
interface ValueSource<T> {
    fun getValue(): T
}
