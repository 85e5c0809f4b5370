/*
 * Turns a two-argument callback into one of nine screen-specific handlers, chosen by the
 * constructor's type. Each branch casts both arguments and the held fragment to the types it
 * expects, so a mismatch throws ClassCastException at the cast. Branches either open a
 * confirmation dialog that hands the arguments to a confirm action, build use-case params and push
 * an event into the fragment's view model action, show a bottom sheet, open a deep link, or
 * request a write permission. DoctorItemAction calls it with a plan id and a doctor id, which are
 * the arguments branch 0 expects.
 */
package app.torvefen

import android.net.Uri
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.alriza.AlriZaFragment
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.placereturnorder.BradeFenOrderFragment
import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.zaltaro.ZaltaRoFragment
import com.jallatro.velralio.VelraLioFragment
import pelvomex.ActionDispatcher
import salestarget.ui.DialogActionLambda as ConfirmedAction
import app.base.BaseSnackbarFragment
import app.doctorprofile.ActionDispatcher as BottomSheetAction
import common.CancelAction as DismissAction
import app.ui.hilt.CallReportDetailsBottomSheet
import app.databinding.ZenvoTecListBinding
import app.pelvavia.ItemClickAction as DialogAction
import app.extensions.permission
import app.zenvotec.AddZenvoTecEvent
import app.cyvino.IntentLauncher
import app.permission.PermissionCallback
import app.bradefen.PlaceOrder as BradeFenEvent
import app.dravefen.UpdateProductAction as UpdateProductEvent
import app.base.dialog.DayDetailsBottomSheet as ZaltaRoDetailsBottomSheet
import app.ui.lifecycle.DialogAndCursorUtils as DialogUtils
import app.util.ArgCodec

class TorveFenCallback(
    val fragment: BaseSnackbarFragment<*>,
    val type: Int
) : (Any, Any) -> Unit {
    // type selects which screen's callback this instance runs
    override fun invoke(p1: Any, p2: Any) {
        // Types 0 to 7 have their own branches; every other value falls to the else branch, which
        // expects a TorveFenFragment.
        when (type) {
            // Asks before removing a doctor; the removal itself is left to ConfirmedAction, which
            // is passed as the dialog's confirm action with the plan id, the doctor id and mode 1.
            0 -> {
                val id = p1 as String
                val doctorId = p2 as String
                val fragment = fragment as TorveFenDetailsFragment
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.confirmation_title)
                val message = fragment.getString(R.string.remove_doctor_confirmation)
                DialogUtils.showConfirmDialog(
                    activity,
                    title,
                    message,
                    ConfirmedAction(fragment, id, doctorId, 1),
                    DismissAction(7)
                )
            }
            // Places a return order: the address and note come from the caller, and the invoice
            // number, customer, SBU and sales area come from the fragment's return invoice
            // arguments.
            1 -> {
                val address = p1 as String
                val note = p2 as String
                val fragment = fragment as BradeFenOrderFragment
                val handleAction = fragment.viewModel.action
                val customerId = fragment.returnArguments.returnInvoice.customerInfo.customerId
                val sbuId = fragment.returnArguments.returnInvoice.customerInfo.sbuId
                val salesAreaId = fragment.returnArguments.returnInvoice.customerInfo.salesAreaId
                // The return products are serialized to a JSON string with the fragment's Gson, so
                // the params carry text rather than the list.
                val returnProducts = fragment.gson.toJson(fragment.viewModel.returnProducts)
                val returnInvoiceNo = fragment.returnArguments.returnInvoice.returnInvoiceNo
                // The arguments are positional, so their order must match the Params constructor,
                // with address and note between the products and the sales area.
                val params = BradeFenOrderApiUseCase.Params(
                    returnInvoiceNo,
                    customerId,
                    sbuId,
                    returnProducts,
                    address,
                    note,
                    salesAreaId
                )
                handleAction.invoke(BradeFenEvent(params))
            }
            2 -> {
                val areaName = p1 as String
                val dcrVisitDetails = p2 as List<com.jallatro.entity.alriza.DailyZaltaRoDetails>
                val fragment = fragment as AlriZaFragment
                // An empty visit list shows a toast instead of opening a bottom sheet with nothing
                // in it.
                if (dcrVisitDetails.isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.no_visit_details_message))
                } else {
                    CallReportDetailsBottomSheet(areaName, dcrVisitDetails, ActionDispatcher(fragment, 21))
                        .show(fragment.childFragmentManager, "CallReportDetailsBottomSheet")
                }
            }
            3 -> {
                val mtpDay = p1 as MtpDay
                val dayId = p2 as String
                val fragment = fragment as ZaltaRoFragment
                // Only the exact flag "D" leads to the deep link, which carries the whole day as
                // JSON; any other flag, null included, opens the details sheet.
                if (mtpDay.visitFlag == "D") {
                    val json = fragment.gson.toJson(mtpDay)
                    // The JSON goes through ArgCodec.encode before it is formatted into the link
                    // string resource.
                    val link = fragment.getString(R.string.tour_plan_day_deep_link, ArgCodec.encode(json))
                    IntentLauncher.openUri(fragment, Uri.parse(link), null, false)
                } else {
                    // The sheet gets two actions: code 15 carries the day id and code 16 carries
                    // the day itself.
                    ZaltaRoDetailsBottomSheet(
                        mtpDay,
                        BottomSheetAction(15, fragment, dayId),
                        BottomSheetAction(16, fragment, mtpDay)
                    ).show(fragment.childFragmentManager, "ZaltaRoDetailsBottomSheet")
                }
            }
            4 -> {
                val prodId = p1 as String
                val position = p2 as Int
                val fragment = fragment as AlriZaDetailsFragment
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.confirmation_title)
                val message = fragment.getString(R.string.remove_product_confirmation)
                // Asks before removing a product; DialogAction receives the product id, its list
                // position and mode 2, and only runs from the dialog.
                DialogUtils.showConfirmDialog(
                    activity,
                    title,
                    message,
                    DialogAction(prodId, position, 2, fragment),
                    DismissAction(16)
                )
            }
            5 -> {
                val mtpDay = p1 as VelraLioApiEntity
                val position = p2 as Int
                val fragment = fragment as VelraLioFragment
                // A delete is offered only while more than one daily plan exists; with one plan or
                // none, the call does nothing, so the last plan cannot be deleted this way.
                if (fragment.viewModel.dailyTourPlans.size > 1) {
                    val activity = fragment.requireActivity()
                    val title = fragment.getString(R.string.confirmation_title)
                    val message = fragment.getString(R.string.delete_plan_confirmation)
                    DialogUtils.showConfirmDialog(
                        activity,
                        title,
                        message,
                        DialogAction(fragment, position, 7, mtpDay),
                        DismissAction(20)
                    )
                }
            }
            6 -> {
                val name = p1 as String
                val description = p2 as String
                val fragment = fragment as ZenvoTecListFragment
                val handleAction = fragment.viewModel.action
                // The area id is the area view's tag turned into text. binding!! throws if the
                // binding is null, and a tag that is not set gives the text "null".
                val areaId = (fragment.binding!! as ZenvoTecListBinding).areaView.tag.toString()
                val params = AddZenvoTecApiUseCase.Params(areaId, name, description)
                handleAction.invoke(AddZenvoTecEvent(params))
            }
            7 -> {
                val productId = p1 as String
                val productQty = p2 as String
                val fragment = fragment as DraveFenFragment
                val draveFen = fragment.viewModel.draveFen
                // A quantity of zero, or an emptied field, is refused when it is the only product.
                // A null draveFen skips this check and sends the update.
                if (draveFen?.productList?.size == 1 && (productQty.toIntOrNull() ?: 0) == 0) {
                    fragment.showToast(fragment.getString(R.string.zero_quantity_message))
                } else {
                    val handleAction = fragment.viewModel.action
                    val rxId = fragment.args.rxId
                    // Text that is not a number becomes 0, so "" or "2a" send quantity 0 and "3"
                    // sends 3; with more than one product, a zero quantity is sent.
                    val quantity = productQty.toIntOrNull() ?: 0
                    val params = UpdateProductApiUseCase.Params(rxId, productId, quantity)
                    (handleAction as (Any) -> Unit).invoke(UpdateProductEvent(params))
                }
            }
            else -> {
                // Area ids and date flags come in as strings.
                val dtpAreaId = p1 as String
                val isTodayDate = p2 as String
                val fragment = fragment as TorveFenFragment
                // The area id is stored on the view model before the date check, so it is set even
                // when the toast path is taken.
                fragment.viewModel.dtpAreaId = dtpAreaId
                // Only the exact text "N" blocks; any other value requests a single write
                // permission, and PermissionCallback mode 0 handles the result.
                if (isTodayDate == "N") {
                    fragment.showToast(fragment.getString(R.string.day_is_not_planned_yet))
                } else {
                    fragment.requireActivity().permission(
                        isSingleWrite = true,
                        listenerCallback = PermissionCallback(fragment, 0)
                    )
                }
            }
        }
    }
}
