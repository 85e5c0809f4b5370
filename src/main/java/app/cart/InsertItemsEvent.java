/*
 * Cart action with a single flag saying whether to move on to the next screen; instances compare
 * by value.
 */
package app.cart;

public final class InsertItemsEvent implements CartAction {

    public final boolean isNavigateToNextScreen;

    public InsertItemsEvent(boolean isNavigateToNextScreen) {
        super();
        this.isNavigateToNextScreen = isNavigateToNextScreen;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal exactly when the flags match, which keeps hashCode, built from the flag alone,
        // consistent.
        if (this == object) return true;
        if (!(object instanceof InsertItemsEvent)) return false;
        boolean b = ((InsertItemsEvent) object).isNavigateToNextScreen;
        return this.isNavigateToNextScreen == b;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNavigateToNextScreen);
    }

    @Override
    public final String toString() {
        return "InsertItems(isNavigateToNextScreen=" + this.isNavigateToNextScreen + ")";
    }
}
