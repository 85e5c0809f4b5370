package com.jallatro.microunionadvisor

import app.quatenex.FetchAdvisorListAction
import app.quatenex.LoadingState
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ZenvoTecAdvisorViewModel(
    private val fetchAdvisorsByZenvoTecApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val removeAdvisorApiUseCase: RemoveAdvisorApiUseCase,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Selection state lives on these entities as isSelected. The fragment reads this list directly
     * and also clears it.
     */
    val advisors = arrayListOf<AdvisorListApiEntity>()


    val eventFlow = MutableSharedFlow<EventFlow.Event>()


    val advisorAction: (AdvisorAction) -> Unit = { action ->
        disposeAll()

        when (action) {
            is FetchAdvisorListAction -> fetchAdvisors(action.zenvoTecId)

            is ReloadAdvisorAction -> {
                // The index must be within advisors, otherwise ArrayList throws
                // IndexOutOfBoundsException.
                advisors[action.index].isSelected = false
                sendEventFlow(
                    event = EventFlow.Event.ReloadItem(
                        index = action.index
                    ),
                    coroutineCallBack = eventFlow
                )
            }

            is ToggleAdvisorCheck -> toggleCheckedAdvisor(action.index)
            is ToggleAllAdvisorCheck -> toggleAllCheckedAdvisors(action.isAllSelected)
            is RemoveSelectedAdvisorsAction -> removeAdvisor(action.onRemoved)
            else -> {}
        }
    }

    /**
     * Starts with the loader shown. It is hidden only by a Success result.
     */
    val uiState = MutableStateFlow(
        LoadingState(showLoading = true)
    )


    private fun fetchAdvisors(zenvoTecId: String) {

        // The single emission only starts the chain. flowOn(IO) applies to the upstream emit
        // alone. The onEach steps run in viewModelScope.
        flow<Int> {
            emit(
                1
            )
        }.flowOn(Dispatchers.IO).onEach {
            uiState.update {
                it.copy(
                    showLoading = true
                )
            }
        }.onEach {
            fetchAdvisorsByZenvoTecApiUseCase.execute(
                params = FetchAdvisorsByZenvoTecUseCaseParams(
                    zenvoTecId = zenvoTecId
                ),
            ).collectResult(
                gson = gson,
                coroutineCallBack = eventFlow,
            ) {
                // Error leaves showLoading as it was.
                when (it) {
                    is UiState.Loading -> uiState.update { state ->
                        state.copy(showLoading = true)
                    }

                    is UiState.Error -> {
                    }

                    is UiState.Success -> {
                        uiState.update {
                            it.copy(showLoading = false)
                        }
                        val res = it.data.map { data ->
                            data.copy(
                                isVisible = true,
                            )
                        }.toEntities()
                        // Cleared and refilled in place because the fragment reads and clears this
                        // same list directly.
                        advisors.clear()
                        advisors += res
                    }
                }
            }
        }.launchIn(viewModelScope)

    }

    private fun removeAdvisor(onRemoved: () -> Unit) {
        // Ids are taken from the advisors selected at call time. With nothing selected, an empty
        // id list is sent.
        removeAdvisorApiUseCase.execute(
            params = RemoveAdvisorUseCaseParams(
                advisorIds = advisors.filter { it.isSelected }
                    .map { it.toEntity().toModel().advisorId }
            )
        ).collectResult(
            gson = gson,
            coroutineCallBack = eventFlow,
        ) {
            when (it) {
                is UiState.Error -> {}
                is UiState.Loading -> coroutineCallBack.sendEventFlow(
                    EventFlow.Event.ShowLoader
                )

                is UiState.Success -> {
                    coroutineCallBack.sendEventFlow(
                        event = EventFlow.Event.ShowMessage(resId = it.data)
                    )
                    // Called only after Success. The fragment uses it to refetch the list.
                    onRemoved()
                }
            }
        }
    }

    private fun toggleCheckedAdvisor(index: Int) {
        advisors[index].isSelected = !advisors[index].isSelected

        sendEventFlow(
            event = EventFlow.Event.ReloadItem(
                index = index
            ),
            coroutineCallBack = eventFlow
        )
    }

    /**
     * Every flag gets the same value. On an empty list only the reload event is sent.
     */
    private fun toggleAllCheckedAdvisors(isAllSelected: Boolean) {

        advisors.forEach { advisor ->
            advisor.isSelected = isAllSelected
        }

        sendEventFlow(
            event = EventFlow.Event.ReloadAllItems,
            coroutineCallBack = eventFlow
        )
    }


}
