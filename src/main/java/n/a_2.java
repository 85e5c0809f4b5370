package n;

import java.util.HashMap;

// Adds a hash index on top of the linked entries for direct lookup by key.
public final class a_2 extends f_2 {
    public final HashMap t = new HashMap<>();

    @Override
    public final c_2 a(Object key) {
        return (c_2) t.get(key);
    }

    @Override
    public final Object g(Object key) {
        Object removed = super.g(key);
        // The index entry is dropped after unlinking, so t and the list stay in step.
        t.remove(key);
        return removed;
    }
}
