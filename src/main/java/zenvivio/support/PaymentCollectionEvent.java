/*
 * Empty marker interface; it declares no members and serves only as a type.
 */
package zenvivio.support;

public interface PaymentCollectionEvent {
}
