/*
 * Holds the notification list's state for the list fragment, starting from a Loading value, and
 * passes one Action to execute as soon as the view model is built.
 */
package com.jallatro.notification

import kotlinx.coroutines.flow.MutableStateFlow
import app.notification.list.Action
import app.notification.list.ListState
import app.notification.list.Loading
import app.reviewrequest.ui.EventHandler
import com.jallatro.domain.apiusecase.notification.FetchNotificationApiUseCase
import com.jallatro.domain.base.BaseViewModel

class NotificationListViewModel(
    val fetchNotificationApiUseCase: FetchNotificationApiUseCase
) : BaseViewModel() {

    @JvmField val notificationPager = EventHandler(this, 1)

    @JvmField
    val uiState = MutableStateFlow<ListState>(Loading(false))

    init {
        execute(Action(this, null))
    }
}
