/*
 * Runs a stored click by picking a branch from an integer kind, then casting the stored target and
 * argument to the types that branch expects. Each instance captures a kind, a receiver and a
 * payload when it is built, and invoking it runs the matching branch. A wrong pairing is only
 * found at click time, when a cast throws ClassCastException. Most branches forward the payload to
 * an adapter's click callback. Others check form input, send view-model actions, navigate by deep
 * link, open a date picker or change batch selection, and any unmatched kind falls to the customer
 * update request adapter.
 */
package app.zenvotec.selection

import android.net.Uri
import android.view.View
import app.binding.addadvisor.AddAdvisorBinding
import app.binding.advisor.AdvisorSelectionBinding
import app.telnerio.ui.TelneRioAdapter
import app.pelnerio.territory.PelneRioTerritoryAdapter as TerritoryAdapter
import app.customerselection.ui.CustomerSelectionAdapter
import app.customerupdate.CustomerUpdateRequestAdapter
import app.deliveryhistory.ui.DeliveryHistoryAdapter
import app.fragment.base.WelneRiaAdapter as AdvisorListAdapter
import app.fragment.base.AdvisorSelectionDialog
import app.fragment.payment.CustomerPaymentAdapter
import app.zenvotec.AddZenvoTecBottomSheet
import app.zenvotec.DeleteZenvoTecCommand
import app.zenvotec.EditZenvoTecBottomSheet
import app.zenvotec.addadvisor.AddAdvisors
import app.drabevex.review.MtpDayAdapter
import app.drabevex.review.GalteRioSelectAction
import app.drabevex.review.action
import app.diff3.MrtSurveyListAdapter
import app.syronix.actions.RxImageAdapter
import navigation.NavigationUtils
import app.orderhistory.RegularOrderHistoryAdapter
import app.returnorder.DraftProductAdapter
import app.reviewrequest.ui.EventHandler
import app.galterio.GalteRioAdapter
import app.fenvavan.RxEntityAdapter
import app.cyrebex.SurveyDetailsAdapter
import app.dravefen.ProductListAdapter
import encoding.EncodingUtils as TextEncoder
import app.ui.base2.BatchAdapter
import app.ui.base2.SelectedBatchAdapter
import app.ui.form.FormViewBinding
import app.ui.form.SignUpViewBinding
import app.ui.lifecycle.ViewUtils
import app.updateuser.DateBindingView
import app.util2.AppUtils
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.entity.reviewrequest.CreditLimitRequest
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import com.jallatro.entity.rxreport.ProductList
import com.jallatro.entity.rxreport.RxEntity
import com.jallatro.entity.rxreport.RxImages
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import com.tasnimulhasan.updateuser.UpdateUserFragment
import creditlimit.CreditLimitAdapter
import returnhistory.ReturnHistoryAdapter
import torvinix.internal.PendingReturnAdapter

/**
 * The types of target and argument depend only on kind: for kind 0, target must be a
 * SelectZenvoTecAdapter and argument a ZenvoTecUnderSalesAreaApiEntity, while kind 27 swaps the
 * roles so that target is the item and argument the adapter.
 */
internal class ClickDispatcher(private val kind: Int, private val target: Any, private val argument: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun invoke() {
        when (kind) {
            0 -> (target as SelectZenvoTecAdapter).onClickListener(argument as ZenvoTecUnderSalesAreaApiEntity)
            1 -> (target as ReturnHistoryAdapter).clickListener(argument as ReturnOrderHistoryApiEntity)
            2 -> {
                val target = target as FormViewBinding
                val argument = argument as AddZenvoTecBottomSheet
                // The name field is checked first and then the description, and only the first
                // empty one shows a toast while the sheet stays open; when both have text, both
                // are passed to the sheet's callback and the sheet is dismissed only after that
                // call returns.
                when {
                    ViewUtils.textOf(target.nameEt).isEmpty() -> argument.getString(R.string.enter_phone_number).let { argument.showToast(it) }
                    ViewUtils.textOf(target.descriptionEt).isEmpty() -> argument.getString(R.string.enter_micro_union_name).let { argument.showToast(it) }
                    else -> argument.onClickListener(ViewUtils.textOf(target.nameEt),
                        ViewUtils.textOf(target.descriptionEt))
                        .also { argument.dismiss() }
                }
            }
            // Uses the same checks, order and dismiss step as kind 2, but for the edit sheet, and
            // submits through onSubmitListener instead.
            3 -> {
                val target = target as SignUpViewBinding
                val argument = argument as EditZenvoTecBottomSheet
                when {
                    ViewUtils.textOf(target.nameEt).isEmpty() -> argument.getString(R.string.enter_phone_number).let { argument.showToast(it) }
                    ViewUtils.textOf(target.descriptionEt).isEmpty() -> argument.getString(R.string.enter_micro_union_name).let { argument.showToast(it) }
                    else -> argument.onSubmitListener(ViewUtils.textOf(target.nameEt),
                        ViewUtils.textOf(target.descriptionEt))
                        .also { argument.dismiss() }
                }
            }
            // The argument string becomes the parameter of the delete use case, and the command
            // goes to the list fragment's view model.
            4 -> (target as ZenvoTecListFragment).viewModel.action(DeleteZenvoTecCommand(DeleteZenvoTecApiUseCase.Params(argument as String)))
            5 -> (target as CreditLimitAdapter).onClickListener(argument as CreditLimitRequest)
            6 -> {
                val target = target as ZenvoTecAddAdvisorFragment
                val binding = argument as AddAdvisorBinding
                // The add action takes its id from the fragment's navigation args, not from the
                // argument; here the argument is the binding, whose selection panel is hidden
                // after the action is sent.
                target.viewModel.action(AddAdvisors(target.args.zenvoTecId))
                binding.selectionCl.visibility = View.GONE
            }
            7 -> (target as DraftProductAdapter).onUpdateQty(argument as PelvaViaProductArguments)
            // The same MtpDay is passed whole and also as its planDate and mtpDayId values.
            8 -> (target as MtpDayAdapter).onClickListener(argument as MtpDay, argument.planDate, argument.mtpDayId)
            9 -> {
                val target = target as GalteRioDetailsFragment
                val day = argument as MtpDay
                // The day is serialized to JSON and passed inside a deep link
                val deepLink = target.getString(R.string.mtp_day_details_deep_link, TextEncoder.encode(target.gson.toJson(day)))
                // The Uri is parsed from the resource template filled with the encoded JSON, and
                // it is navigated with null options and false as the last flag.
                NavigationUtils.navigate(target, Uri.parse(deepLink), null, false)
            }
            // The argument string is wrapped in a GalteRioSelectAction and sent to the details
            // fragment's view model.
            10 -> (target as GalteRioDetailsFragment).viewModel.action(GalteRioSelectAction(argument as String))
            11 -> (target as MrtSurveyListAdapter).onClickListener(argument as MrtSurveyListApiEntity)
            12 -> (target as RxImageAdapter).onClickListener(argument as RxImages)
            13 -> (target as PendingReturnAdapter).clickListener(argument as PendingReturnOrderApiEntity)
            14 -> {
                val target = target as UpdateUserFragment
                // The date picker opens on the fragment's activity, and the chosen value is passed
                // to an EventHandler of kind 5 built around the DateBindingView given as the
                // argument.
                AppUtils.showDatePickerDialog(target.requireActivity(), false, true, { EventHandler(argument as DateBindingView, 5)(it) },1)
            }
            15 -> (target as TelneRioAdapter).itemClickListener(argument as TelneRioApiEntity)
            16 -> (target as GalteRioAdapter).onClickListener(argument as DrabeVexReviewApiEntity)
            17 -> (target as RxEntityAdapter).clickListener(argument as RxEntity)
            18 -> (target as RegularOrderHistoryAdapter).onItemClickListener(argument as RegularOrderHistoryApiEntity)
            19 -> (target as TerritoryAdapter).onClickListener(argument as TerritoryApiEntity)
            20 -> (target as SurveyDetailsAdapter).onClickListener(argument as SurveyDetailsApiEntity)
            21 -> (target as CustomerSelectionAdapter).onClickListener(argument as CustomerApiEntity)
            22 -> (target as DeliveryHistoryAdapter).clickListener(argument as DeliveryHistoryApiEntity)
            23 -> (target as ProductListAdapter).onClickListener(argument as ProductList)
            24 -> (target as CustomerPaymentAdapter).clickListener(argument as CustomerForPaymentApiEntity)
            25 -> (target as AdvisorListAdapter).onClickListener(argument as AdvisorListApiEntity)
            26 -> {
                val target = target as AdvisorSelectionDialog
                // Passes the rx id as a string, the advisor held by the dialog, and 1 if the
                // checkbox is ticked or 0 if not, then dismisses the dialog after the callback
                // returns.
                target.onClickListener(target.draveFen.rxId.toString(), target.selectedAdvisor, if ((argument as AdvisorSelectionBinding).checkBox.isChecked) 1 else 0).also { target.dismiss() }
            }
            27 -> {
                // Flips isSelected before clickListener receives the item, so the listener sees
                // the new state: a selected batch arrives deselected, and an unselected one
                // arrives selected.
                val target = target as ProductBatchApiEntity
                (argument as BatchAdapter).apply { target.also { it.isSelected = !it.isSelected } }.clickListener(target)
            }
            28 -> {
                val target = target as SelectedBatchAdapter
                val item = argument as ProductBatchApiEntity
                // Removes an item only when more than one is shown, so with itemCount 1 the click
                // does nothing; the item is marked unselected before it is handed to
                // onRemovedItem.
                if (target.itemCount > 1) target.onRemovedItem(item.also { it.isSelected = false })
            }

            else -> {
                // Every kind not matched above lands here, including negative kinds and any kind
                // above 28.
                val target = target as CustomerUpdateRequestAdapter
                target.onClickListener(argument as CustomerUpdateRequestApiEntity)
            }
        }
    }
}
