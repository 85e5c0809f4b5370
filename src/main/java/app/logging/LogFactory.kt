/*
 * Singleton that logs error messages through Timber; INSTANCE returns the object itself.
 */
package app.logging

import timber.log.Timber

/** The log the draft update screen writes its batches to. */
object LogFactory {
    val INSTANCE: LogFactory get() = this

    fun dispatchError(message: String) = Timber.e(message)
}
