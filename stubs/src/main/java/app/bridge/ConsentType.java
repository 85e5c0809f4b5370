// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (app/cart/dao/CartDaoCallable.kt kinds 4-6, merged there by
// the minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

/** The kinds of storage consent. */
public enum ConsentType {
    ANALYTICS_STORAGE
}
