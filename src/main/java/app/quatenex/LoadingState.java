package app.quatenex;

/**
 * Advisor list effect carrying a loading flag, set by ZenvoTecListCollector when an
 * ApiResult.Loading arrives. Equality and hash use only the flag, so LoadingState(true) equals any
 * other LoadingState(true).
 */
public final class LoadingState implements AdvisorListEffect {
    public final boolean loading;

    public LoadingState(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return this.loading == loadingState.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(loading=");
        return kotlin.collections.a_2.u(sb, this.loading, ")");
    }
}
