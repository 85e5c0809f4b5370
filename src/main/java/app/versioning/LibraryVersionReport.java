/*
 * Builds a space-separated "name/version" string from a fixed set of libraries formatted once in
 * the constructor. getLibraryInfo appends whatever libraries the NetworkBoundResources registry
 * holds at call time.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReport {
    public final String libraryVersions;
    public final NetworkBoundResources registry;

    public LibraryVersionReport(Set<LibraryVersion> set, NetworkBoundResources networkBoundResources) {
        this.libraryVersions = formatLibraries(set);
        this.registry = networkBoundResources;
    }

    /**
     * For a set holding core 1.0 and ui 2.1, the result is "core/1.0 ui/2.1" in the set's
     * iteration order, with no trailing space. An empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb2 = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb2.append(next.libraryName);
            sb2.append('/');
            sb2.append(next.version);
            if (it.hasNext()) {
                sb2.append(' ');
            }
        }
        return sb2.toString();
    }

    public final String getLibraryInfo() {
        NetworkBoundResources networkBoundResources = this.registry;
        Set<LibraryVersion> set;
        // The registry's libraries set is read while holding that set's own lock.
        synchronized ((HashSet) networkBoundResources.libraries) {
            set = Collections.unmodifiableSet((HashSet) networkBoundResources.libraries);
        }
        // With no registry entries, the fixed string is returned without a trailing space.
        if (set.isEmpty()) {
            return this.libraryVersions;
        }
        StringBuilder sb2 = new StringBuilder().append(this.libraryVersions).append(' ');
        Set<LibraryVersion> set2;
        synchronized ((HashSet) networkBoundResources.libraries) {
            set2 = Collections.unmodifiableSet((HashSet) networkBoundResources.libraries);
        }
        // The fixed part and the registry part are joined with one space, for example "core/1.0
        // ui/2.1 extra/3.0".
        return sb2.append(formatLibraries(set2)).toString();
    }
}
