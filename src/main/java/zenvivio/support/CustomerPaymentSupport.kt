/*
 * Provides the payment screen's event marker, aliases, small helpers and three suspend jobs the
 * fragment launches to collect its flows. Each job keeps the lifecycle owner, flow and fragment
 * from its constructor and, when run, hands them to one collector. The scope it is given and its
 * third constructor argument are both ignored. UiStateCollector takes a StateFlow, so the loading
 * state always has a current value. parseInt also yields 0 for text beyond Int's range, such as
 * 3000000000, because toIntOrNull rejects overflow.
 */
package zenvivio.support

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.jallatro.zenvivio.ZenviVioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

// Types of the customer payment screen (ZenviVioFragment) that its collectors and the dispatcher
// (app.reviewrequest.ui.EventHandler kind 2) name but the tree lacked.

/** What the screen asks its view model to do (EventHandler kind 2). */
interface ChamberInitEvent

typealias CustomerPaymentEvent = ChamberInitEvent
internal typealias FetchBranchListAction = FetchBranchList
internal typealias CollectCustomerPaymentAction = CollectCustomerPayment
internal typealias BankListResult = BankApiSuccess
internal typealias Banks = com.jallatro.entity.helper.BankApiEntity
internal typealias ZenviVioArgs = ZenviVioFragmentArgs

/** The payment parameters, as the dispatcher reads them. */
internal val CollectCustomerPayment.param get() = params

/** Reload the bank list. */
object LoadBankList : ChamberInitEvent

/** The payment was saved: leave the screen. */
object CreditRequestState : PaymentCollectionEvent

/** The loading state flow's values. */
typealias PaymentCollectionState = Any

/** MutableSharedFlow.emit under the name the result collectors call. */
internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/** The whole number typed into [this] field (0 when it holds none). */
internal fun EditText.parseInt(): Int = text.toString().trim().toIntOrNull() ?: 0

/** The screen's event collection job (ZenviVioFragment launches it): the lookup events, kind 1. */
internal class EventFlowCollector(
    private val owner: LifecycleOwner?, private val flow: Flow<Any?>, unused: Any?, private val fragment: ZenviVioFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when collectLookupDataFlow returns; the coroutine it runs in is the one its
     * launcher started.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectLookupDataFlow(owner, flow, fragment)
}

/** The loading state collection job. */
internal class UiStateCollector(
    private val owner: LifecycleOwner?, private val flow: StateFlow<Any>, unused: Any?, private val fragment: ZenviVioFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CollectBankFlowLambda(owner, flow, fragment)()
}

/** The input-check results collection job: kind 0. */
internal class IoErrorCollector(
    private val owner: LifecycleOwner?, private val flow: Flow<Any?>, unused: Any?, private val fragment: ZenviVioFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the lookup job, but it feeds the input-check results to collectSubmissionFlow.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectSubmissionFlow(owner, flow, fragment)
}
