/*
 * Lets the Rx details screen's click handler and collectors work on DraveFenFragment and
 * DraveFenViewModel under their own names. Every request goes through handleAction. The loaded rx
 * and the advisor list are read from the view model's fields, and view holders look up the advisor
 * box and the error panel from the fragment's binding. The dialog helpers forward to
 * DialogAndCursorUtils.
 */
package app.dravefen

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.state.Holder
import com.jallatro.dravefen.DraveFenAction
import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.dravefen.DraveFenViewModel
import com.jallatro.dravefen.databinding.FragmentDraveFenBinding
import com.jallatro.entity.rxreport.DraveFenApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.mononsoft.jerp.R
import kotlinx.coroutines.launch

// The names the R8 helpers of the Rx details screen (click handler, event / state collectors) read
// on DraveFenFragment and DraveFenViewModel.

/** The advisors of the rx's sales area (FetchAdvisorsByZenvoTecApiUseCase's rows, DraveFenStateCollector). */
typealias RxProducts = AdvisorListApiEntity

/** The advisor list came back empty. */
object AreasLoaded : DraveFenUiEvent {
    /**
     * Gives the object a readable name when printed, instead of the default class name with a
     * hash.
     */
    override fun toString() = "AreasLoaded"
}

/** The helpers' requests, each run on the view model's scope. */
fun DraveFenViewModel.handleAction(request: ErrorDialogState) {
    // Inside launch, this is the coroutine scope, so the view model is kept in vm for the jobs
    // below.
    val vm = this
    // A fetch goes through the view model's own action, while the other four run as coroutines on
    // viewModelScope and are cancelled when the view model is cleared. Requests of any other type
    // do nothing.
    when (request) {
        is FetchRxDetailAction -> action(DraveFenAction.FetchDraveFen(request.params))
        is FetchAdvisorListAction -> viewModelScope.launch { FetchAdvisorsAction(vm, request.salesAreaId)() }
        is ChangeAdvisorAction -> viewModelScope.launch { DraveFenAdvisorChangeLambda(vm, request.params)() }
        is UpdateProductAction -> viewModelScope.launch { UpdateProductAction2(vm, request.params)() }
        is RemoveRxAction -> viewModelScope.launch { RemoveRxAction2(vm, request.params)() }
    }
}

/**
 * Both names call handleAction, so changeAdvisor accepts every request kind, not only advisor
 * changes.
 */
val DraveFenViewModel.eventHandler: (ErrorDialogState) -> Unit get() = { handleAction(it) }
val DraveFenViewModel.changeAdvisor: (ErrorDialogState) -> Unit get() = { handleAction(it) }

/** The loaded rx. */
var DraveFenViewModel.draveFen: DraveFenApiEntity?
    get() = draveFenEntity
    set(value) { draveFenEntity = value }
/**
 * This is a read-only second name for the same draveFenEntity field that draveFen reads and
 * writes.
 */
val DraveFenViewModel.rxDetail: DraveFenApiEntity? get() = draveFenEntity

/** The advisors DraveFenStateCollector fills. */
val DraveFenViewModel.items: ArrayList<AdvisorListApiEntity> get() = advisors

/** The error / loading panel over the rx content. */
val DraveFenFragment.errorHandler: Holder get() = Holder(binding.errorUi, binding.contentScrollView)

/** The rx's advisor box: name, degree and the reselect button. */
class DraveFenAdvisorLayout(root: View) {
    // The !! makes a missing view fail here, when the holder is built, rather than at first use.
    val advisorNameTv: TextView = root.findViewById<TextView>(R.id.advisorNameTv)!!
    val advisorDegreeTv: TextView = root.findViewById<TextView>(R.id.advisorDegreeTv)!!
    val reselectAdvisor: View = root.findViewById<View>(R.id.reselectAdvisor)!!
}

/**
 * Every read of this property builds a new holder and looks its views up again.
 */
val FragmentDraveFenBinding.advisorLayout: DraveFenAdvisorLayout
    get() = DraveFenAdvisorLayout(view.findViewById<View>(R.id.advisorLayout)!!)

/** The confirm dialog under the names DraveFenClickHandler passes. */
internal fun DialogAndCursorUtils.Companion.showConfirmDialog(
    context: Activity,
    title: String,
    message: String,
    onConfirm: Function0<*>,
    onCancel: Function0<*>
) = DialogAndCursorUtils.showConfirmationDialog(context, title, message, { onConfirm() }, { onCancel() })

internal fun DialogAndCursorUtils.Companion.showDocumentDialog(context: Activity, documentUrl: String) =
    DialogAndCursorUtils.showDocumentDialog(context, documentUrl)
