/*
 * Splash state carrying one loading flag; the Loading branch of SplashResultCollector sends it.
 */
package app.splash;

public final class LoadingState implements SplashState {

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two states are equal exactly when their flags match.
            return (obj instanceof LoadingState) && loading == ((LoadingState) obj).loading;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + loading + ")";
    }
}
