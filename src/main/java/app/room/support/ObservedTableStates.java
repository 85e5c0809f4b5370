/*
 * Keeps an observed state for each table index and reports the transitions since the last report.
 * Callers update timestamps and set pending. consumeChanges then, under the object's lock,
 * compares each entry with the remembered state, writes change codes and clears pending.
 */
package app.room.support;

public final class ObservedTableStates {
    public final long[] timestamps;
    public final boolean[] previousState;
    public final int[] changes;
    public boolean pending;

    public ObservedTableStates(int tableCount) {
        this.timestamps = new long[tableCount];
        this.previousState = new boolean[tableCount];
        this.changes = new int[tableCount];
    }

    public int[] consumeChanges() {
        // Per table: 1 = became active, 2 = became inactive, 0 = unchanged.
        synchronized (this) {
            if (!pending) {
                // Null means pending was not set, and previousState is left untouched.
                return null;
            }
            for (int i = 0; i < timestamps.length; i++) {
                // Any positive value marks the table active, and zero or a negative value marks it
                // inactive; e.g. timestamps [5, 0] after previous [false, true] give changes [1,
                // 2].
                boolean newState = (timestamps[i] > 0);
                if (newState != previousState[i]) {
                    changes[i] = newState ? 1 : 2;
                } else {
                    changes[i] = 0;
                }
                previousState[i] = newState;
            }
            pending = false;
            // A copy is returned, so the next call can reuse the changes array without altering
            // results already handed out.
            return changes.clone();
        }
    }
}
