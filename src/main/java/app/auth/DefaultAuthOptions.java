/*
 * Supplies one shared ApiOptions instance whose equality and hash read no fields, so every
 * DefaultAuthOptions is interchangeable with every other.
 */
package app.auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class DefaultAuthOptions implements Api.ApiOptions {
  public static final DefaultAuthOptions instance = new DefaultAuthOptions();

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DefaultAuthOptions)) {
      return false;
    }
    // Each comparison is of null with null, so the chain is true and any two DefaultAuthOptions
    // compare equal.
    return Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // The array holds only constants, so every instance gets the same hash, which matches equals.
    return Arrays.hashCode(
        new Object[] {
          Boolean.FALSE,
          Boolean.FALSE,
          null,
          Boolean.FALSE,
          Boolean.FALSE,
          null,
          null,
          null,
          null
        });
  }
}
