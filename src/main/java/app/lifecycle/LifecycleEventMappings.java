/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_CREATE to 1, ON_RESUME to 2, ON_STOP to
 * 3 and ON_DESTROY to 4. Every other event stays 0, so a switch over the table sends it to
 * default.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

// Switch case indices for lifecycle events
public abstract class LifecycleEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the runtime event count, so any ordinal of the loaded enum is a
        // valid index.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Each entry is guarded separately: if a constant is missing at runtime, only its slot
            // stays 0 and class initialization still completes.
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
