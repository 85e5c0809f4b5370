package com.jallatro.notification

import kotlinx.coroutines.flow.MutableStateFlow
import app.notification.list.ApiResultCollector
import app.notification.list.Loading
import app.reviewrequest.ui.EventHandler
import com.jallatro.domain.apiusecase.notification.FetchNotificationApiUseCase
import com.jallatro.domain.base.BaseViewModel

class NotificationListViewModel(
    private val fetchNotificationApiUseCase: FetchNotificationApiUseCase
) : BaseViewModel() {

    private val notificationPager = EventHandler(this, 1)

    @JvmField
    val uiState = MutableStateFlow<Any>(Loading(false))

    /**
     * Fetches the notifications at creation, so it runs once per ViewModel rather than on each
     * view recreation.
     */
    init {
        execute { fetchNotificationApiUseCase.execute().collect(ApiResultCollector(this)) }
    }
}
