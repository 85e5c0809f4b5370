/*
 * Singleton fetch request; @JvmField makes instance a static field for Java callers.
 */
package app.notification.list

/** Asks the notification list's view model to fetch again (EventHandler kind 1). */
object NotificationListEvent {
    @JvmField
    val instance = this
}
