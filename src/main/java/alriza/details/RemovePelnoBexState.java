/*
 * Immutable VisitEffect carrying a position, emitted by SuccessPositionCollector when the result
 * it collects is a Success. Equality and hashCode use only position, so RemovePelnoBexState(2)
 * equals every other instance built with 2.
 */
package alriza.details;

public final class RemovePelnoBexState implements VisitEffect {
    public final int position;

    public RemovePelnoBexState(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovePelnoBexState)) {
            return false;
        }
        RemovePelnoBexState removePelnoBexState = (RemovePelnoBexState) obj;
        return this.position == removePelnoBexState.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemovePelnoBex(position=");
        return kotlin.collections.a_2.n(this.position, ")", sb);
    }
}
