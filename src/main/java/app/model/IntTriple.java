/*
 * Mutable three-int value whose equals compares all three fields and requires the exact same
 * class, with a hashCode that agrees with it.
 */
package app.model;

public final class IntTriple {

    public int major;
    public int minor;
    public int patch;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true; // reference equality
        if (o == null || getClass() != o.getClass()) return false;

        IntTriple other = (IntTriple) o;

        if (major != other.major) return false;
        if (minor != other.minor) return false;
        return patch == other.patch;

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, so (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

}
