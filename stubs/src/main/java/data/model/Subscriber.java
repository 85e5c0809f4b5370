// Stand-in for the session-subscriber interface of the Firebase sessions SDK, which the registry here
// does not serve. app/session/Dependency.kt only holds one, so no member is needed.
package data.model;

/** Something that wants to hear about new app sessions. */
public interface Subscriber {
}
