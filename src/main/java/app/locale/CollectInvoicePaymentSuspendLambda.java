/*
 * A static-only holder that turns a language tag string into a Locale.
 */
package app.locale;

import java.util.Locale;

/** Language-tag parsing for LocaleListCompat.forLanguageTags (androidx's LocaleListCompat.Api21Impl). */
public final class CollectInvoicePaymentSuspendLambda {
    private CollectInvoicePaymentSuspendLambda() {
    }

    public static Locale parse(String languageTag) {
        // An ill-formed tag does not throw; its ill-formed subtags are dropped.
        return Locale.forLanguageTag(languageTag);
    }
}
