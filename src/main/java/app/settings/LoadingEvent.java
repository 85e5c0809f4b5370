/*
 * Value object carrying a loading flag. Its equality, hashing and text form depend only on that
 * flag.
 */
package app.settings;

public final class LoadingEvent implements LoadSurveyAction {
    public final boolean loading;

    public LoadingEvent(boolean loading2) {
        this.loading = loading2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof LoadingEvent && this.loading == ((LoadingEvent) other).loading;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, which keeps this consistent with equals.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + this.loading + ")";
    }
}
