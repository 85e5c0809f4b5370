package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppConstants {
    public static boolean isInitialized;

    public static final String[] imageMimeTypes = {
            "image/png",
            "image/jpeg",
            "image/jpg"
    };
    /**
     * Filled once when the class loads; the list from listOf cannot be added to or removed from.
     */
    public static final List<TitleOption> genderOptions;

    static {
        genderOptions = CollectionsKt.listOf(
                new TitleOption(21, "M", "Male"),
                new TitleOption(22, "F", "Female"),
                new TitleOption(23, "O", "Other")
        );
    }
}
