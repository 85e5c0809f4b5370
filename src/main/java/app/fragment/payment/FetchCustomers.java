/*
 * A stateless event that requests a customer fetch, shared as INSTANCE.
 */
package app.fragment.payment;

public final class FetchCustomers implements PaymentCollectionEvent {
  public static final FetchCustomers INSTANCE;

  static {
    FetchCustomers instance = new FetchCustomers();
    INSTANCE = instance;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof FetchCustomers;
  }

  @Override
  public final int hashCode() {
    // Any two FetchCustomers objects are equal, so one constant hash keeps hashCode consistent
    // with equals.
    return 1783672776;
  }

  @Override
  public final String toString() {
    return "FetchCustomers";
  }
}
