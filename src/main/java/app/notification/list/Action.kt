package app.notification.list

/** The view model's first fetch, under the name the view model gives it. */
typealias Action = notification.FetchNotificationList
