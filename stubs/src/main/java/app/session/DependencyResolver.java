// Stand-in for the dependency holder of the Firebase sessions SDK, which the registry here does not
// serve. Only the member app/session/DependencyResolution.kt calls. Without the SDK no subscriber
// ever registers, so the resolved set is empty.
package app.session;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class DependencyResolver {
    /** The registered subscribers, by name (a suspend function: the continuation is the caller's). */
    public Object resolveDependencies(Continuation<?> continuation) {
        return Collections.emptyMap();
    }
}
