/*
 * Turns the fragment's actions into API calls for one tour plan: loading its days, revising it,
 * verifying it and removing one day. Each matched action launches a coroutine in viewModelScope.
 * That coroutine sends ClearEvents, marks uiState as loading and calls its use case. It then
 * records success or failure in uiState before reporting the outcome as an event. Events travel
 * over an unbuffered channel, so each request's coroutine stays suspended until the fragment
 * collects what it sends.
 */
package com.jallatro.review_tour_plan_details

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.drabevex.FetchGalteRioDetailsApiUseCase
import com.jallatro.domain.apiusecase.drabevex.RemoveReviewTourDayPlanApiUseCase
import com.jallatro.domain.apiusecase.drabevex.ReviseZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.VerifyZaltaRoApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GalteRioDetailsViewModel @Inject constructor(
    private val fetchGalteRioDetailsApiUseCase: FetchGalteRioDetailsApiUseCase,
    private val reviseZaltaRoApiUseCase: ReviseZaltaRoApiUseCase,
    private val verifyZaltaRoApiUseCase: VerifyZaltaRoApiUseCase,
    private val removeReviewTourDayPlanApiUseCase: RemoveReviewTourDayPlanApiUseCase
): BaseViewModel() {

    /**
     * Single entry point for the fragment; any action type not matched in handle is dropped
     * without a reply.
     */
    val actionSender: (ActionState) -> Unit = { action -> handle(action) }
    /**
     * Created with no capacity argument, so it is a rendezvous channel: send suspends until a
     * receiver takes the event. A coroutine waiting here is released either by a new view
     * collecting or by viewModelScope being cancelled.
     */
    val events = Channel<EventState>()
    val uiState = MutableStateFlow(LoadingState(false))

    private fun handle(action: ActionState) {
        when (action) {
            is LoadZaltaRoActionAndState -> loadZaltaRo(action)
            is ReviseTourDayPlanActionAndState -> revise(action)
            is VerifyZaltaRoActionAndState -> verify(action)
            is RemoveTourDayPlanActionAndState -> remove(action)
            else -> {}
        }
    }

    private fun loadZaltaRo(action: LoadZaltaRoActionAndState) {
        viewModelScope.launch {
            // The fragment's handler takes no action on ClearEvents, and this send waits until it
            // is collected before the request starts.
            events.send(ClearEvents)

            val body = FetchZaltaRoBody(mime_m_tour_plan_id = action.id)
            uiState.tryEmitState { it.copy(isLoading = true) }
            fetchGalteRioDetailsApiUseCase.fetch(body)
                .onSuccess { result ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = true) }
                    // Each day entity is rebuilt with tourDetailId cleared to null and planDate
                    // taken from the response, falling back to empty when the response has none.
                    // Every row therefore carries the same plan date.
                    events.send(ZaltaRoLoaded(result.data.map { entity ->
                        entity.update(tourDetailId = null, planDate = result.planDate.orEmpty())
                    }))
                }
                .onFailure { error ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = false) }
                    // Failures are parsed into an error UI state using this coroutine's context,
                    // and the fragment shows that state through errorView.
                    events.send(ReportError(error.parseToErrorUiState(currentCoroutineContext())))
                }
        }
    }

    private fun revise(action: ReviseTourDayPlanActionAndState) {
        viewModelScope.launch {
            events.send(ClearEvents)

            val body = ReviseZaltaRoBody(mime_m_tour_plan_id = action.id)
            uiState.tryEmitState { it.copy(isLoading = true) }
            reviseZaltaRoApiUseCase.revise(body)
                .onSuccess { result ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = true) }
                    // A missing message becomes empty; the fragment ignores the text and shows its
                    // own rejected-plan string.
                    events.send(ZaltaRoRevised(result.message.orEmpty()))
                }
                .onFailure { error ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = false) }
                    events.send(ReportError(error.parseToErrorUiState(currentCoroutineContext())))
                }
        }
    }

    private fun verify(action: VerifyZaltaRoActionAndState) {
        viewModelScope.launch {
            events.send(ClearEvents)

            val body = VerifyZaltaRoBody(mime_m_tour_plan_id = action.id)
            uiState.tryEmitState { it.copy(isLoading = true) }
            verifyZaltaRoApiUseCase.verify(body)
                .onSuccess { result ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = true) }
                    events.send(ZaltaRoVerified(result.message.orEmpty()))
                }
                .onFailure { error ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = false) }
                    events.send(ReportError(error.parseToErrorUiState(currentCoroutineContext())))
                }
        }
    }

    private fun remove(action: RemoveTourDayPlanActionAndState) {
        viewModelScope.launch {
            events.send(ClearEvents)

            // Names both the plan and the single day to remove from it.
            val body = RemoveDayPlanBody(
                mime_m_tour_plan_id = action.id,
                t_m_tour_plan_det_id = action.tourDayId
            )
            uiState.tryEmitState { it.copy(isLoading = true) }
            removeReviewTourDayPlanApiUseCase.remove(body)
                .onSuccess { result ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = true) }
                    // uiState is already marked succeeded here, so the content stays visible even
                    // when removal is refused. Only resultId 1 counts as removed; for example,
                    // resultId 0 sends ZaltaRoNotRemoved, which the fragment takes no action on.
                    if (result.resultId == 1) {
                        //successful
                        triggerEvent(RemoveTourDayPlanActionAndState(
                            id = action.id, tourDayId = action.tourDayId
                        ))
                    } else {
                        events.send(ZaltaRoNotRemoved)
                    }
                }
                .onFailure { error ->
                    uiState.tryEmitState { it.copy(isLoading = false, isSucceed = false) }
                    events.send(ReportError(error.parseToErrorUiState(currentCoroutineContext())))
                }
        }
    }

    /**
     * Read-only access to the injected use cases for code outside this class.
     */
    val fetchDetailsUseCase get() = fetchGalteRioDetailsApiUseCase
    val removeDayPlanUseCase get() = removeReviewTourDayPlanApiUseCase
    val reviseUseCase get() = reviseZaltaRoApiUseCase
    val verifyUseCase get() = verifyZaltaRoApiUseCase
}
