/*
 * Gives five list adapters' onClickListener the property names a shared click dispatcher reads. It
 * also lets a two-argument day listener be called with three arguments. That call drops the plan
 * date and id and passes a null view with the day, so a listener that reads the view must handle
 * null.
 */
package app.zenvotec.selection

import app.deliveryhistory.ui.DeliveryHistoryAdapter
import app.fragment.payment.CustomerPaymentAdapter
import app.fenvavan.RxEntityAdapter
import app.orderhistory.RegularOrderHistoryAdapter
import app.telnerio.ui.TelneRioAdapter

// The listener names ClickDispatcher's kinds read (R8 merged the adapters' click lambdas here).
internal val TelneRioAdapter.itemClickListener get() = onClickListener
internal val RegularOrderHistoryAdapter.onItemClickListener get() = onClickListener
internal val DeliveryHistoryAdapter.clickListener get() = onClickListener
internal val CustomerPaymentAdapter.clickListener get() = onClickListener
internal val RxEntityAdapter.clickListener get() = onClickListener

/** Kind 8 hands the plan day with its date and id; the day list's listener takes the (absent) view and the day. */
internal operator fun ((android.view.View?, com.jallatro.entity.drabevex.MtpDay?) -> Unit).invoke(
    day: com.jallatro.entity.drabevex.MtpDay, planDate: Any?, mtpDayId: Any?,
) = invoke(null, day)
