/*
 * Loads the territory list once when created and, after a successful territory response, the
 * survey list, turning each use case's ResultWrapper stream into persistent states on stateFlow
 * and one-off events on eventFlow. The fragment sends MrtSurveyFragmentAction values through
 * listEffect, and onAction handles each one inside execute. territoryItems is shared between the
 * init load and FilterAction, so the filter emits nothing until the territories have arrived with
 * status 200.
 */
package com.jallatro.mrtsurvey

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchMrtSurveyListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.single

@HiltViewModel
class MrtSurveyViewModel @Inject constructor(
    private val fetchMrtSurveyListApiUseCase: FetchMrtSurveyListApiUseCase,
    private val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    private val fetchMrtSurveyHistoryApiUseCase: FetchSurveyHistoryApiUseCase,
) : BaseViewModel() {

    /**
     * Filled only in the init load on status 200, with a null data field passed as an empty list;
     * FilterAction checks it before emitting.
     */
    val territoryItems = ArrayList<IdName>()

    /**
     * Created with no replay or buffer, so emit waits for active collectors and an event sent
     * while the fragment is not collecting is lost.
     */
    val eventFlow = MutableSharedFlow<MrtSurveyEvent>()
    /**
     * A function value, so the fragment can call viewModel.listEffect(action) directly; each call
     * starts a separate onAction run.
     */
    val listEffect: (MrtSurveyFragmentAction) -> Unit = { action ->
        onAction(action)
    }

    /**
     * Holds one latest state and hands it to each new collector, starting from NotLoadingState().
     */
    val stateFlow = MutableStateFlow<MrtSurveyLoaderState>(NotLoadingState())

    init {
        execute {
            // LoadStart shows Loading and LoadEnd sends DismissLoader; Error becomes an internet
            // error, and a Success with status 204 a non-internet "No Contents" error. Only status
            // 200 stores territories and goes on to the survey list; any other status, say 500,
            // emits nothing and leaves the loader to LoadEnd.
            fetchTerritoryListApiUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is ResultWrapper.Error -> stateFlow.emit(
                        MrtSurveyLoaderState.Error(
                            true, PermissionUtils.NO_INTERNET,
                            dateRangeFormatted
                        )
                    )

                    ResultWrapper.LoadEnd -> eventFlow.emit(MrtSurveyEvent.DismissLoader)
                    ResultWrapper.LoadStart -> stateFlow.emit(MrtSurveyLoaderState.Loading)
                    is ResultWrapper.Success -> {
                        when (result.data.status) {
                            204 -> stateFlow.emit(
                                MrtSurveyLoaderState.Error(
                                    false,
                                    "No Contents",
                                    dateRangeFormatted
                                )
                            )

                            200 -> {
                                territoryItems.clearAndAddAll(result.data.data ?: emptyList())
                                fetchMrtSurveyList()

                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * ExpandId and SurveyList are accepted but do nothing.
     */
    private fun onAction(action: MrtSurveyFragmentAction) = execute {
        when (action) {
            is MrtSurveyFragmentAction.ExpandId -> {
            }

            is MrtSurveyFragmentAction.FilterAction -> {
                if (territoryItems.isNotEmpty())
                    eventFlow.emit(
                        MrtSurveyEvent.NotificationMessage(
                            ToMessageDialogUi(territoryItems, action = action).toCommonUi()
                        )
                    )
            }

            // Reset and Refresh both refetch the whole list; nothing here keeps a filtered state.
            MrtSurveyFragmentAction.FilterReset -> {
                fetchMrtSurveyList()
            }

            MrtSurveyFragmentAction.AddSurvey -> {
                eventFlow.emit((MrtSurveyEvent.NavigateToSurveyEntry))

            }

            MrtSurveyFragmentAction.MenuBack -> {
                eventFlow.emit(MrtSurveyEvent.NavigateBack)
            }

            MrtSurveyFragmentAction.Refresh -> {
                fetchMrtSurveyList()
            }

            is MrtSurveyFragmentAction.SurveyList -> {
            }

        }
    }

    private fun fetchMrtSurveyList() = execute {
        // single() suspends until the history flow completes and throws if it emitted no value or
        // more than one, so the list request starts only after exactly one history result; its
        // size is later passed to getResponseData.
        val offLineSize = fetchMrtSurveyHistoryApiUseCase.invoke(Unit).single()
        val size = offLineSize.size
        // Mapped like the territory stream, except that status 200 emits Loaded with the processed
        // items and the formatted date range.
        fetchMrtSurveyListApiUseCase.invoke(Unit)
            .collect { result ->
                when (result) {
                    is ResultWrapper.Error -> stateFlow.emit(
                        MrtSurveyLoaderState.Error(
                            true,
                            PermissionUtils.NO_INTERNET,
                            dateRangeFormatted
                        )
                    )

                    ResultWrapper.LoadEnd -> eventFlow.emit(MrtSurveyEvent.DismissLoader)
                    ResultWrapper.LoadStart -> stateFlow.emit(MrtSurveyLoaderState.Loading)
                    is ResultWrapper.Success -> {
                        when (result.data.status) {
                            204 -> stateFlow.emit(
                                MrtSurveyLoaderState.Error(
                                    false,
                                    "No Contents",
                                    dateRangeFormatted
                                )
                            )


                            200 -> {
                                stateFlow.emit(
                                    MrtSurveyLoaderState.Loaded(
                                        result.data.data.getResponseData(
                                            size
                                        ),
                                        dateRange = dateRangeFormatted
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    val surveyHistoryUseCase get() = fetchMrtSurveyHistoryApiUseCase
    val fetchMrtSurveyListUseCase get() = fetchMrtSurveyListApiUseCase
    val territoryListUseCase get() = fetchTerritoryListApiUseCase
}
