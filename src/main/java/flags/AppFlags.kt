package flags

import app.constants.AppConstants

/** App-wide flags under the names the collection history reads. */
object AppFlags {
    /** A list must be fetched again because data changed elsewhere (= AppConstants.isInitialized). */
    var shouldRefresh: Boolean
        get() = AppConstants.isInitialized
        set(value) { AppConstants.isInitialized = value }
}
