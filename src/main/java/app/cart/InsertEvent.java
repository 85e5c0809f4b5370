/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.cart;

public interface InsertEvent {
}
