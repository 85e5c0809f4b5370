/*
 * A singleton UiState for a successful load that returned no items. Every instance is equal to
 * every other, shares one fixed hash code and prints as DataEmpty.
 */
package app.customerupdate;

public final class EmptyUiState implements UiState {
    public static final EmptyUiState INSTANCE = new EmptyUiState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EmptyUiState) && true;
    }

    @Override
    public final int hashCode() {
        return -221313436;
    }

    @Override
    public final String toString() {
        return "DataEmpty";
    }
}
