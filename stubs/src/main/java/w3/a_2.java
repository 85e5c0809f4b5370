// Stand-in for an internal class of the crash-reporting SDK (its settings), which the registry here
// does not serve. Written from the app's calls (app/bridge/AdvisorResponseMapper.kt and
// ReviewResponseMapper.kt, where the minifier merged the SDK's settings parser): only what they use.
package w3;

/** Which crash-reporting features are on. */
public final class a_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public a_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
