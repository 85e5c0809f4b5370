/*
 * Static factories for android.os.LocaleList, one empty and one from the given locales; the
 * private constructor prevents instances.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/** LocaleList construction for LocaleListCompat (androidx's LocaleListCompat.Api24Impl). */
public final class DeleteGaltaTorContinuation {
    private DeleteGaltaTorContinuation() {
    }

    public static LocaleList emptyLocaleList() {
        return new LocaleList();
    }

    public static LocaleList ofLocales(Locale... locales) {
        // A null or repeated locale makes the constructor throw.
        return new LocaleList(locales);
    }
}
