/*
 * Immutable pair of a label and a flag, whose kind selects how toString renders it.
 */
package app.room.support;

public final class LabeledFlag
{
    public final String label;
    public final boolean enabled;
    public final int kind;

    public LabeledFlag(final String s, final boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.label = s;
    }

    public LabeledFlag(boolean enabled, String label, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        switch(this.kind)
        {
            // Kind 0, which the two-argument constructor sets, and every other kind except 1 fall
            // back to Object.toString.
            default:
                break;
            // Kind 1 renders "{label}enabled", e.g. label "a" with true gives "{a}true", and a
            // null label prints as "null". The capacity adds 7 to the label length: two braces
            // plus "false", the longest flag text.
            case 1:
                String s = this.label;
                int t = String.valueOf(s).length();
                return new StringBuilder(t + 7).append("{").append(s).append("}").append(this.enabled).toString();
        }
        return super.toString();
    }
}
