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

@HiltViewModel
class LorvaVikViewModel @Inject constructor(
    private val fetchAdvisorApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val searchProductApiUseCase: SearchProductApiUseCase,
    private val lorvaVikApiUseCase: LorvaVikApiUseCase
): BaseViewModel() {

    /**
     * These lists live in the ViewModel, so they outlive recreation of the fragment's view.
     * Callers mutate them directly.
     */
    val advisors = arrayListOf<SaInfo>()

    val products = arrayListOf<Product>()

    val reportImages = arrayListOf<XRequestImage>()

    var searchText = ""

    val loadingState = MutableSharedFlow<LorvaVikLoadingMessage>()

    val eventSender = EventDispatcher(this, 7)

    /**
     * Starts with isLoading true, so the first emitted state shows loading before any fetch
     * completes.
     */
    val uiState = MutableStateFlow<Any>(LorvaVikLoadingMessage(isLoading = true))
}
