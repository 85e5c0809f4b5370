package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppConstants {
    public static boolean isInitialized;

    /** Set when a customer was created; the customer list reloads on its return. */
    public static boolean customerCreated;

    /** Set when a customer's edit was sent (EditCustomerResultCollector). */
    public static boolean isUpdateCustomerModified;

    public static final String[] imageMimeTypes = {
            "image/png",
            "image/jpeg",
            "image/jpg"
    };
    /** The same types under the name the create-customer screen uses. */
    public static final String[] IMAGE_MIME_TYPES = imageMimeTypes;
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
