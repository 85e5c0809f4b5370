/*
 * Immutable CustomerAction carrying whether every item should be marked; equality, hashing and the
 * "MarkAll(isMarked=…)" text all come from that one flag.
 */
package app.customer.list;

public final class MarkAllState implements CustomerAction {
    public final boolean isMarked;

    public MarkAllState(boolean z6) {
        this.isMarked = z6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkAllState)) {
            return false;
        }
        MarkAllState markAllState = (MarkAllState) obj;
        return this.isMarked == markAllState.isMarked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMarked);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("MarkAll(isMarked="), this.isMarked, ")");
    }
}
