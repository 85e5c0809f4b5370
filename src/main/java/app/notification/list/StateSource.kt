package app.notification.list

/** The list's state flow as refreshNotifications takes it (any element type). */
typealias StateSource = kotlinx.coroutines.flow.Flow<*>
