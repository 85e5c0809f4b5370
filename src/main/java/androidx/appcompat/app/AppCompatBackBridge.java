/*
 * Sits in AppCompat's package so that outside code can reach the package-private onBackPressed.
 * The delegate must be an AppCompatDelegateImpl, or the cast throws ClassCastException.
 */
package androidx.appcompat.app;

/**
 * AppCompatDelegateImpl and its onBackPressed() are package-private; AppCompat's own back callback
 * (AppCompatDelegateImpl.Api33Impl: `delegate::onBackPressed`) calls it from here. Used by
 * app.zenlarel.BackInvokedListener kind 0.
 */
public final class AppCompatBackBridge {
    private AppCompatBackBridge() {}

    public static boolean onBackPressed(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).onBackPressed();
    }
}
