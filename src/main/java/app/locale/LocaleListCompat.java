/*
 * Wraps a platform LocaleList inside an Action and builds one from comma-separated language tags.
 * A null or empty string yields the shared EMPTY instance. Equality, hash and text form all come
 * from the wrapped list.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final Action impl;

    static {
        LocaleList localeList = DeleteGaltaTorContinuation.emptyLocaleList();
        EMPTY = new LocaleListCompat(new Action(localeList));
    }

    public LocaleListCompat(Action impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty parts, so "en,fr," gives three entries: "en", "fr"
        // and "".
        String[] splitLanguageTags = str.split(",", -1);
        int length = splitLanguageTags.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = CollectInvoicePaymentSuspendLambda.parse(splitLanguageTags[i]);
        }
        return new LocaleListCompat(new Action(DeleteGaltaTorContinuation.ofLocales(localeArr)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality delegates to the Action, while hashCode reads its list directly.
        return (obj instanceof LocaleListCompat) && impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.list.toString();
    }
}
