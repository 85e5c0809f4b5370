/*
 * Carries a title, message, status, send date and read date, all as strings.
 */
package com.jallatro.entity.notification

data class NotificationListApiEntity(
    val title: String,
    val sendDate: String,
    val readDate: String,
    val message: String,
    val status: String
)
