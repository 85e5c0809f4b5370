/*
 * An immutable AreaListState holding an isLoading flag. Equality compares only the flag, and the
 * hash comes from Boolean.hashCode, so Loading(isLoading=false) equals any other instance built
 * with false.
 */
package app.ui.base2;

public final class FragmentLoadingState implements AreaListState {
    public final boolean isLoading;

    public FragmentLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentLoadingState)) {
            return false;
        }
        return this.isLoading == ((FragmentLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
    }
}
