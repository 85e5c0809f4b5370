// Bridge in emoji2's text package to a constructor it keeps package-private, for
// app/widget/text/EditableFactory (emoji2's EmojiEditableFactory, merged into the app).
package androidx.emoji2.text;

/**
 * Holds only static methods and has a private constructor. It opens the package-private
 * SpannableBuilder constructor to code outside emoji2's text package.
 */
public final class SpannableBuilderAccess {
    private SpannableBuilderAccess() {
    }

    /** new SpannableBuilder(watcherClass, text): an Editable that wraps the span watchers of watcherClass. */
    public static SpannableBuilder create(Class<?> watcherClass, CharSequence text) {
        // Each call returns a new builder; both arguments reach the constructor unchanged.
        return new SpannableBuilder(watcherClass, text);
    }
}
