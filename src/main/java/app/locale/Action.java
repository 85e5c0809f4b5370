/*
 * Wraps a platform LocaleList so that two wrappers compare and hash by the list they hold.
 */
package app.locale;

import android.os.LocaleList;

/** The platform LocaleList that LocaleListCompat wraps (androidx's LocaleListPlatformWrapper). */
public final class Action {
    public final LocaleList list;

    public Action(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        // Gives false for null or any non-Action object; list must be non-null, or equals and
        // hashCode throw.
        return obj instanceof Action && list.equals(((Action) obj).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
