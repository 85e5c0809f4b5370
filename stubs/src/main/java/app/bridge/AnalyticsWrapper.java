// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (app/cart/dao/CartDaoCallable.kt kinds 4-6, merged there by
// the minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

/** The service side of the measurement SDK: it holds the core that answers the lookups. */
public final class AnalyticsWrapper {
    public final AnalyticsCore core;

    public AnalyticsWrapper(AnalyticsCore core) {
        this.core = core;
    }
}
