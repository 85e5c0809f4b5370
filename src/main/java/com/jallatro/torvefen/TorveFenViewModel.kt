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
import com.jallatro.entity.helper.PromoProduct
import app.customerupdate.EventDispatcher
import dates.formatDate
import torvefen.ui.TalbeVelAction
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

    @JvmField
    var talbeVelApiEntity: TorveFenApiEntity? = null
    var currentDate = ""
    var selectedPlanDate = ""
    val areas = ArrayList<PromoProduct>()
    val addedAreas = ArrayList<PromoProduct>()
    var selectedMarket = ""
    /**
     * Every action goes to the screen's dispatcher (EventDispatcher kind 4); a DateChangedAction
     * also makes its date the current one. selectedPlanDate keeps the "dd-MM-yyyy" request form.
     */
    val onDateChanged: (Any) -> Unit = { action ->
        if (action is DateChangedAction) {
            selectedPlanDate = action.date
            currentDate = action.date.formatDate("dd-MM-yyyy", "dd MMM yyyy")
        }
        EventDispatcher(this, 4).invoke(action)
    }
    @JvmField
    val events = MutableSharedFlow<Any>()
    @JvmField
    val uiState = MutableStateFlow<Any>(TorveFenUiState(false))

    init {
        val time = Calendar.getInstance().time
        // Uses the display format, because the fragment parses currentDate back with "dd MMM yyyy"
        // before fetching.
        currentDate = SimpleDateFormat("dd MMM yyyy", Locale.US).format(time)
    }

    /** The planned area whose market is being shifted (set on a long press). */
    var dtpAreaId = ""

    // The other names the screen's helpers use for the date and the dispatcher.
    val selectedDate: String get() = currentDate
    val eventDispatcher: (Any) -> Unit get() = onDateChanged
    fun onEvent(action: TalbeVelAction) = onDateChanged(action)
    fun execute(action: TalbeVelAction) = onDateChanged(action)
}
