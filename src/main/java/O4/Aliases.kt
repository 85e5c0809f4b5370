/*
 * Forwards the short package's names to app.constants. MonthItem is a plain alias, while
 * AppConstants is a facade: isLoadEnabled reads and writes AppConstants.isInitialized, so setting
 * either name changes the same flag.
 */
package O4

/** The month entry of the tour plan's month list (app.constants.MonthItem) under the short package its view model imports. */
typealias MonthItem = app.constants.MonthItem

/** The app's shared flags (app.constants.AppConstants) under the short package two screens import. */
object AppConstants {
    /** Set when a change elsewhere needs the plan reloaded on return (app.constants.AppConstants.isInitialized). */
    @JvmStatic
    var isLoadEnabled: Boolean
        get() = app.constants.AppConstants.isInitialized
        set(value) {
            app.constants.AppConstants.isInitialized = value
        }

    /** The gender choices (app.constants.AppConstants.genderOptions). */
    @JvmStatic
    val genderOptions get() = app.constants.AppConstants.genderOptions
}
