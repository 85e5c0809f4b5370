/*
 * Exposes one shared ServiceKey built with 2; loading the class also constructs profile and email
 * Scope objects.
 */
package app.auth;

import app.keys.ServiceKey;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
  public static final ServiceKey defaultScopes = new ServiceKey(2);

  static {
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
