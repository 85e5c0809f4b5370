// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (app/cart/dao/CartDaoCallable.kt kinds 4-6, merged there by
// the minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

/**
 * The metadata of the measured app (its id and stored consent string). Not the app's doctor
 * repository: only the minified name says so; the SDK reads appId and consent from it.
 */
public final class DoctorRepository2 {
    public final String appId;
    public final String consent;

    public DoctorRepository2(String appId, String consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
