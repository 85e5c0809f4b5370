/*
 * Event carrying one string resource id. Equality, hash and text all depend on that id alone, so
 * two messages with the same resource are equal.
 */
package torvefen.ui;

public final class ChangePlanMessage implements TalbeVelEvent {
    public final int stringRes;

    public ChangePlanMessage(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePlanMessage)) {
            return false;
        }
        // The class is final, so this instanceof check acts as an exact type check before the ids
        // are compared.
        return this.stringRes == ((ChangePlanMessage) obj).stringRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stringRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangePlan(stringRes=");
        return kotlin.collections.a_2.n(this.stringRes, ")", sb);
    }
}
