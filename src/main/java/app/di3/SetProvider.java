/*
 * Builds a set from its contributor providers' values on the first get, then clears contributors
 * and keeps only the result. contributors must be assigned before that first call, because the
 * loop iterates it directly.
 */
package app.di3;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class SetProvider implements Provider {
    public volatile Set contributors;
    public volatile Set values;

    @Override // app.inject.Provider
    public Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    // The set is backed by a ConcurrentHashMap, so equal values from different
                    // contributors collapse into one entry, and a null value throws
                    // NullPointerException.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    // This inner lock is on the same monitor the thread already holds; it is
                    // reentrant and adds no further exclusion.
                    synchronized (this) {
                        Iterator it = this.contributors.iterator();
                        while (it.hasNext()) {
                            set.add(((Provider) it.next()).get());
                        }
                        this.values = set;
                        this.contributors = null;
                    }
                }
            }
        }
        // Each call returns a new read-only view of the cached set, so callers cannot add or
        // remove elements.
        return Collections.unmodifiableSet(this.values);
    }
}
