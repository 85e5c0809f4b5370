/*
 * Stateless AdvisorAction for which every instance equals every other; hashCode is fixed at
 * Boolean.hashCode(false), which is 1237, and toString reports isMarked=false.
 */
package app.zenvotec.addadvisor;

public final class MarkAllAction implements AdvisorAction {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkAllAction)) {
            return false;
        }
        ((MarkAllAction) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "MarkAll(isMarked=false)";
    }
}
