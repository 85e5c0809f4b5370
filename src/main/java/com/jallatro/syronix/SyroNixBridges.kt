/*
 * Maps the survey entry screen's shared bindings, actions and view model onto the names
 * SyroNixFragment uses, and adds small UI helpers. The ScreenBinding properties pick out its
 * parts, and SurveyContent casts the generic card views to their concrete types. The view model's
 * emissions go to SurveyEventCollector in mode 0 or 1, and the state and event types describe what
 * it receives. The remaining helpers drive the error panel, decode Base64 images, show dialogs and
 * toasts, and navigate only when the current destination allows it, including to the survey tab
 * destination with its arguments.
 */
package com.jallatro.syronix

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.error.ErrorLayoutBinding
import app.binding.footer.DetailItemBinding
import app.binding7.MultiViewBinding
import app.binding7.ScreenBinding
import app.common.ContainerBinding
import app.syronix.actions.RxImageAdapter
import app.syronix.actions.SurveyEventCollector
import app.syronix.actions.SyroNixFragmentArgs
import app.syronix.actions.SyroNixRefreshAction
import app.ui.state.Holder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.entity.helper.TerritoryApiEntity

// The survey entry screen (SyroNixFragment) under the names its code uses.

typealias SurveyEntryArgs = SyroNixFragmentArgs
internal typealias SyroNixAdapter = RxImageAdapter

// ScreenBinding's parts under the screen's names.
val ScreenBinding.errorUi: ErrorLayoutBinding get() = appBar
val ScreenBinding.footer: DetailItemBinding get() = emptyState
val ScreenBinding.sales: ContainerBinding get() = listContainer
/**
 * Each read builds a new SurveyContent and repeats the casts, so callers that need it often should
 * keep one instance.
 */
val ScreenBinding.content: SurveyContent get() = SurveyContent(contentBinding)
val ScreenBinding.uploadRxFab: FloatingActionButton get() = addButton

/** The survey card (ScreenBinding.contentBinding, variant 0) with its views typed. */
class SurveyContent(binding: MultiViewBinding) {
    /**
     * Each cast throws ClassCastException if the layout holds a different view type.
     */
    val root = binding.root as ConstraintLayout
    val titleView = binding.titleView as TextView
    val subtitleView = binding.subtitleView as TextView
    val priceView = binding.priceView as TextView
    val dateView = binding.dateView as TextView
    val firstCheckBox = binding.firstCheckBox as CheckBox
    val secondCheckBox = binding.secondCheckBox as CheckBox
    val thirdCheckBox = binding.thirdCheckBox as CheckBox
    val reportIv = binding.imageView as AppCompatImageView
    val rxImagesRv = binding.recyclerView as RecyclerView
    /**
     * The three role checkboxes are the first, second and third checkbox, in that order.
     */
    val isMioCb get() = firstCheckBox
    val isAmCb get() = secondCheckBox
    val isRsmCb get() = thirdCheckBox
}

/** The view model's requests the fragment sends by these names (SyroNixViewModel.handleAction). */
object SyroNixAction {
    /**
     * Returns the same SyroNixRefreshAction object on every read.
     */
    val RefreshAction = SyroNixRefreshAction
    fun FetchSurveyInfoAction(params: FetchSurveyInfoApiUseCase.Params) = app.syronix.actions.FetchSurveyInfoAction(params)
}

val SyroNixViewModel.surveyInfo get() = pageHelper

/**
 * What the view model sends: loadState carries the loading flag and the messages after
 * create / update / upload, uiState the territories, the survey and the errors; SurveyEventCollector
 * renders both (mode 0 and 1).
 */
internal suspend fun SyroNixFragment.renderViewState(event: Any?) = SurveyEventCollector(this, 0).emit(event)
internal suspend fun SyroNixFragment.collectEventFlow(event: Any?) = SurveyEventCollector(this, 1).emit(event)

sealed interface SyroNixViewState {
    object Nothing : SyroNixViewState
    object Simple : SyroNixViewState
    object Loading : SyroNixViewState
    data class DataError(val base64: String?) : SyroNixViewState
}

sealed interface SyroNixEvent {
    object DismissLoader : SyroNixEvent
    object Next : SyroNixEvent
    object Photo : SyroNixEvent
    object SurveyTabFragment : SyroNixEvent
    data class PopupAlert(val message: String) : SyroNixEvent
    data class NotificationMessage(val message: DialogUi) : SyroNixEvent
    data class SalesList(val topper: SalesAreas) : SyroNixEvent
    data class OrderList(val items: List<Any?>) : SyroNixEvent
}

data class DialogUi(val isSuccess: Boolean, val message: String?) {
    /**
     * Always returns itself, never null.
     */
    val asDialogUi: DialogUi? get() = this
}

data class SalesAreas(val salesArea: List<TerritoryApiEntity>)

/** The error panel's two requests. */
object StateView {
    sealed interface Action {
        data class OnError(val message: String?) : Action
        data class OnLoading(val isLoading: Boolean) : Action
    }
}

/**
 * An error shows its message, or an empty one when null, with a retry that does nothing. Loading
 * only toggles the panel.
 */
fun Holder.action(action: StateView.Action) {
    when (action) {
        is StateView.Action.OnError -> showError(action.message.orEmpty(), { _: Int -> })
        is StateView.Action.OnLoading -> showLoading(action.isLoading)
    }
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns null
 * when the bytes are not an image it can decode.
 */
fun String.convertToBitmap(): Bitmap? = Base64.decode(this, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

internal fun SyroNixFragment.navigateBack() {
    findNavController().popBackStack()
}

internal fun SyroNixFragment.showMessage(message: String) = showToast(message)

internal fun SyroNixFragment.showAlertDialog(message: String) {
    // OK only closes the dialog.
    AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

/** Navigates only when the current destination has the action. */
internal fun SyroNixFragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    // navigate throws IllegalArgumentException for an action the current destination lacks. This
    // check turns such calls into no-ops, for example a second tap after the first has already
    // moved on.
    if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions)
}

object SyroNixFragmentDirections {
    fun navigateSurveyTabDestination(items: MutableList<Any?>, isSurvey: Boolean, title: String, type: Int, surveyId: String?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.navigate_survey_tab_destination
            // items is copied into an ArrayList when the directions are built, so later changes to
            // the caller's list do not reach the arguments. surveyId may be null.
            override val arguments = androidx.core.os.bundleOf(
                "items" to ArrayList(items), "isSurvey" to isSurvey, "title" to title, "type" to type, "surveyId" to surveyId
            )
        }
}
