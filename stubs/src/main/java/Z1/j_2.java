// Stand-in for an internal class of the crash-reporting SDK (its settings), which the registry here
// does not serve. Written from the app's calls (app/bridge/AdvisorResponseMapper.kt and
// ReviewResponseMapper.kt, where the minifier merged the SDK's settings parser): only what they use.
package Z1;

/** The per-session limits of the crash-reporting settings. */
public final class j_2 {
    public final int maxCustomExceptionEvents;

    public j_2(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
