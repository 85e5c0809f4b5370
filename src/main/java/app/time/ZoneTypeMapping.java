/*
 * Fills a table sized to the ZoneType constant count once, when the class loads. Slots 0, 1 and 2
 * get 1, 2 and 3, each inside its own try block. A NoSuchFieldError leaves that slot at zero.
 */
package app.time;

public abstract class ZoneTypeMapping {
    // Maps ZoneType ordinals to switch branch indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ZoneType.values().length];
        try {
            ZoneType zoneType = ZoneType.LOCAL;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ZoneType zoneType = ZoneType.LOCAL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ZoneType zoneType = ZoneType.LOCAL;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
