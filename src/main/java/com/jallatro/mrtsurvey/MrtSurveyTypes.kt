package com.jallatro.mrtsurvey

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchMrtSurveyListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The MRT survey list screen (MrtSurveyFragment <-> MrtSurveyViewModel).

typealias IdName = TerritoryApiEntity

/** What the fragment (toolbar, list rows, add button) sends to MrtSurveyViewModel.listEffect. */
sealed interface MrtSurveyFragmentAction {
    data class ExpandId(val id: String) : MrtSurveyFragmentAction
    data class FilterAction(val territoryId: String? = null) : MrtSurveyFragmentAction
    object FilterReset : MrtSurveyFragmentAction
    object AddSurvey : MrtSurveyFragmentAction
    object MenuBack : MrtSurveyFragmentAction
    object Refresh : MrtSurveyFragmentAction
    data class SurveyList(val item: MrtSurveyListApiEntity) : MrtSurveyFragmentAction
}

/** One-off events of MrtSurveyViewModel.eventFlow. */
sealed interface MrtSurveyEvent {
    object DismissLoader : MrtSurveyEvent
    data class PopupAlert(val message: String) : MrtSurveyEvent
    data class NotificationMessage(val message: ToMessageDialogUi) : MrtSurveyEvent
    object NavigateBack : MrtSurveyEvent
    object NavigateSurveyDetails : MrtSurveyEvent
    object NavigateToSurveyEntry : MrtSurveyEvent
}

/** MrtSurveyViewModel.stateFlow. */
sealed interface MrtSurveyLoaderState {
    data class Error(val isInternetError: Boolean, val message: String, val dateRange: String) : MrtSurveyLoaderState
    data class Loaded(val items: List<MrtSurveyListApiEntity>, val dateRange: String) : MrtSurveyLoaderState
    object Loading : MrtSurveyLoaderState
}

class NotLoadingState : MrtSurveyLoaderState

/** The territory filter offered to the user. */
data class ToMessageDialogUi(val items: List<IdName>, val action: MrtSurveyFragmentAction) {
    fun toCommonUi() = this
}

object PermissionUtils {
    const val NO_INTERNET = "Please check your internet connection and try again"
    /** The text the list shows for its failed requests (they count as no connection). */
    const val NO_INTERNET_RESOURCE = NO_INTERNET
}

/** A call's progress as the survey list reads it: LoadStart/LoadEnd, Error, Success(status 200, or 204 when empty). */
sealed class ResultWrapper<out T> {
    data class Error(val message: String, val code: Int) : ResultWrapper<Nothing>()
    object LoadStart : ResultWrapper<Nothing>()
    object LoadEnd : ResultWrapper<Nothing>()
    data class Success<out T>(val data: T) : ResultWrapper<T>()
}

data class StatusBody<out T>(val status: Int, val data: T)

private fun <T> Flow<ApiResult<List<T>>>.wrapped(): Flow<ResultWrapper<StatusBody<List<T>>>> = map {
    when (it) {
        is ApiResult.Loading -> if (it.loading) ResultWrapper.LoadStart else ResultWrapper.LoadEnd
        is ApiResult.Error -> ResultWrapper.Error(it.message, it.code)
        is ApiResult.Success -> ResultWrapper.Success(StatusBody(if (it.data.isEmpty()) 204 else 200, it.data))
    }
}

suspend operator fun FetchTerritoryListApiUseCase.invoke(unit: Unit) = execute().wrapped()

suspend operator fun FetchMrtSurveyListApiUseCase.invoke(unit: Unit) = execute().wrapped()

/** The survey history of the list's month (every territory, from its first day to today): its surveys, none when the call fails. */
suspend operator fun FetchSurveyHistoryApiUseCase.invoke(unit: Unit): Flow<List<MrtSurveyListApiEntity>> =
    execute(
        FetchSurveyHistoryApiUseCase.Params(
            saId = "",
            startDate = SimpleDateFormat("yyyy-MM-01", Locale.US).format(Date()),
            endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        )
    ).filter { it !is ApiResult.Loading }.map { (it as? ApiResult.Success)?.data ?: emptyList() }

/** The list as shown: the surveys in progress (the history's count, offLineSize, does not change it). */
fun List<MrtSurveyListApiEntity>.getResponseData(offLineSize: Int): List<MrtSurveyListApiEntity> = this

fun <T> MutableList<T>.clearAndAddAll(items: List<T>) {
    clear()
    addAll(items)
}

/** The footer's label: the month the list is for. */
val MrtSurveyViewModel.dateRangeFormatted: String
    get() = SimpleDateFormat("MMMM yyyy", Locale.US).format(Date())
