/*
 * Pairs a nullable notification list with a message and response code.
 */
package com.jallatro.apiresponse.notification

data class NotificationListApiResponse(
    val message: String?,
    val notification_list: List<Notification>?,
    val response_code: Int?
)
