/*
 * Static helpers that read a Configuration's LocaleList and write one taken from a
 * LocaleListCompat's inner list.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleConfigs {
    public static LocaleList getLocaleList(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeList) {
        configuration.setLocales(localeList.impl.list);
    }
}
