package com.jallatro.torvefen

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import talbevel.TorveFenUiState
import talbevel.DateChangedAction
import com.jallatro.domain.apiusecase.torvefen.TorveFenApiUseCase
import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.torvefen.TorveFenApiEntity
import com.jallatro.entity.torvefen.TorveFenArea
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the date and selection state for the call plan screen. talbeVelApiEntity stays null until
 * the first fetch assigns it.
 */
class TorveFenViewModel(
    val torveFenApiUseCase: TorveFenApiUseCase,
    val removeAreaApiUseCase: RemoveAreaApiUseCase,
    val changePlanApiUseCase: ChangePlanApiUseCase,
    val promoStockApiUseCase: FetchPromoStockApiUseCase,
    val shiftMarketApiUseCase: ShiftMarketApiUseCase,
) : BaseViewModel() {

    var talbeVelApiEntity: TorveFenApiEntity? = null
    var currentDate = ""
    var selectedPlanDate = ""
    val areas = ArrayList<TorveFenArea>()
    val addedAreas = ArrayList<TorveFenArea>()
    var selectedMarket = ""
    /**
     * Only a DateChangedAction starts a fetch; any other action passed here does nothing.
     * selectedPlanDate keeps the "dd-MM-yyyy" request form, not the shown form.
     */
    val onDateChanged: (Any) -> Unit = { action ->
        if (action is DateChangedAction) {
            selectedPlanDate = action.date
            execute { talbeVelApiEntity = torveFenApiUseCase(action.date) }
        }
    }
    val events = MutableSharedFlow<Any>()
    val uiState = MutableStateFlow<Any>(TorveFenUiState(false))

    init {
        val time = Calendar.getInstance().time
        // Uses the display format, because the fragment parses currentDate back with "dd MMM yyyy"
        // before fetching.
        currentDate = SimpleDateFormat("dd MMM yyyy", Locale.US).format(time)
    }
}
