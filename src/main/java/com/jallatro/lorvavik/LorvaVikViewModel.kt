/*
 * Holds the form's state for LorvaVikFragment: mutable lists of advisors, products and report
 * images, the search text, and two flows the fragment observes. The three API use cases are
 * private and reached only through read-only getters, and events from the fragment come in through
 * eventSender.
 */
package com.jallatro.lorvavik

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.customerupdate.EventDispatcher
import app.lorvavik.LorvaVikLoadingMessage
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.jallatro.entity.zenvotec.AdvisorListApiEntity as SaInfo
import com.jallatro.entity.rxreport.SearchProductApiEntity as Product
import com.jallatro.entity.rxreport.ProductEntity as XRequestImage

@HiltViewModel
class LorvaVikViewModel @Inject constructor(
    private val fetchAdvisorApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val searchProductApiUseCase: SearchProductApiUseCase,
    private val lorvaVikApiUseCase: LorvaVikApiUseCase
): BaseViewModel() {

    val advisors = arrayListOf<SaInfo>()

    val products = arrayListOf<Product>()

    val reportImages = arrayListOf<XRequestImage>()

    var searchText = ""

    /**
     * A default MutableSharedFlow has no replay, so values emitted before the fragment starts
     * collecting are dropped.
     */
    @JvmField val loadingState = MutableSharedFlow<Any>()

    val eventSender = EventDispatcher(this, 7)

    /**
     * Starts in a loading state, so a new subscriber sees it before any data arrives.
     */
    @JvmField val uiState = MutableStateFlow<Any>(LorvaVikLoadingMessage(true))

    val fetchAdvisorsUseCase get() = fetchAdvisorApiUseCase
    val searchProductUseCase get() = searchProductApiUseCase
    val lorvaVikUseCase get() = lorvaVikApiUseCase
    val eventDispatcher get() = eventSender
}
