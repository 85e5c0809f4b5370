/*
 * A state carrying only whether loading is in progress; two instances are equal exactly when their
 * flags match.
 */
package app.fragment.payment;

public final class LoadingState implements CustomerSearchState {
  public final boolean loading;

  public LoadingState(boolean loading) {
    this.loading = loading;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof LoadingState ? loading == ((LoadingState) other).loading : false;
  }

  @Override
  public final int hashCode() {
    // The hash follows the flag, which keeps it in agreement with equals.
    return Boolean.hashCode(loading);
  }

  @Override
  public final String toString() {
    // Example: new LoadingState(true) prints as Loading(loading=true).
    StringBuilder builder = new StringBuilder("Loading(loading=");
    builder.append(loading);
    builder.append(")");
    return builder.toString();
  }
}
