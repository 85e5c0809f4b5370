// Stand-in for the component container of the Firebase components runtime, which the registry here
// does not serve. app/mapper/ResponseMapper.kt only passes it on to the analytics-connector factory,
// so no member is needed.
package components;

/** What a component factory reads its dependencies from. */
public interface ComponentContainer {
}
