// Stand-in for a type of the Firebase sessions SDK, which the registry here does not serve:
// app/session/DependencyResolution.kt only keeps one in a field, so no member is needed.
package app.session;

/** One subscriber's registration. */
public interface Subscription {
}
