package app.quatenex;

/**
 * Advisor action carrying one flag for marking or unmarking all entries at once. Two instances are
 * equal exactly when their flags match, and hashCode follows the same flag, so the pair stays
 * consistent for use in sets and maps.
 */
public final class MarkAllEvent implements ZenvoTecAdvisorAction {
    public final boolean isMarked;

    public MarkAllEvent(boolean z) {
        this.isMarked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkAllEvent)) {
            return false;
        }
        MarkAllEvent markAllEvent = (MarkAllEvent) obj;
        return this.isMarked == markAllEvent.isMarked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMarked);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkAll(isMarked=");
        return kotlin.collections.a_2.u(sb, this.isMarked, ")");
    }
}
