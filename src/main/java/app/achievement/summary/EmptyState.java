/*
 * Stateless singleton CityHandler marking a summary request that succeeded with no data. Every
 * instance compares equal, so the fixed hash code keeps equals and hashCode consistent.
 */
package app.achievement.summary;

public final class EmptyState implements CityHandler {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EmptyState;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1637057265;
    }

    @Override
    public String toString() {
        return "DataEmpty";
    }
}
