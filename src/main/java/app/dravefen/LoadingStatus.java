/*
 * Immutable loading flag sent as a UI event. Equality and hash use only loading, and toString
 * gives text such as Loading(loading=true).
 */
package app.dravefen;

public final class LoadingStatus implements DraveFenUiEvent {
    public final boolean loading;

    public LoadingStatus(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingStatus)) return false;
        LoadingStatus that = (LoadingStatus) o;
        return loading == that.loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        return "Loading(loading=" + this.loading + ')';
    }
}
