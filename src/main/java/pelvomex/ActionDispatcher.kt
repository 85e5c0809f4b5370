/*
 * Turns one input into one side effect, chosen by an integer kind fixed at construction. For view
 * models it unpacks an event, picks the matching job and hands it to execute. For fragments,
 * sheets and dialogs it reacts to a picked item, a picked date or a tapped record. Because the
 * receiver and the branch are both set in the constructor, each instance serves exactly one screen
 * callback and can be passed anywhere a function from Any? to Any? is expected. The creator must
 * pair each kind with the input and target types its branch casts to.
 */
package pelvomex

import android.net.Uri
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.galtator.GaltaTorAction
import app.galtator.GaltaTorLoadEvent
import app.galtator.GaltaTorResetEvent
import app.galtator.DeleteGaltaTorEvent
import app.galtator.DeleteCollectionLambda
import app.galtator.FetchGaltaTorLambda
import app.cart.CartAction
import app.cart.ClearCartItem
import app.cart.ClearCartLambda
import app.cart.InsertCartItemsLambda
import app.cart.InsertItemsEvent
import app.cart.LoadCartItems
import app.cart.LoadCartItemsLambda
import app.cart.RemoveCartItemLambda
import app.cart.RemoveItemFromCart
import app.attendancesummary.AttendanceSummaryEvent
import app.attendancesummary.EmployeeAttendanceAction
import app.attendancesummary.EmployeeAttendanceEvent
import app.attendancesummary.OfficialInformationAction
import app.attendancesummary.OfficialInformationEvent
import app.torvefen.AddDoctorAction
import app.torvefen.addDoctor
import app.torvefen.TorveFenAction
import app.torvefen.loadTorveFen
import app.torvefen.DeleteDoctorAction
import app.torvefen.deleteDoctor
import app.torvefen.FetchTorveFenDetailsAction
import app.torvefen.FetchSalesUserDoctorList
import app.torvefen.FetchSalesUserDoctorListSuspend
import app.torvefen.ui.AddAreaActionEvent
import app.torvefen.ui.AddAreaResetAction
import app.torvefen.ui.AddZenvoTecSuspend
import app.torvefen.ui.AddNewZenvoTecInList
import app.torvefen.ui.TorveFenAddArea
import app.torvefen.ui.ExecuteAddAreaSuspend
import app.torvefen.ui.MergePreviousZenvoTec
import app.torvefen.ui.SaveTorveFenAreasLambda
import app.alriza.ChangePlanAction
import app.alriza.ChangePlanLambda
import app.alriza.AlriZaAction
import app.alriza.FetchAlriZaLambda
import app.alriza.FetchPromoStock
import app.alriza.FetchVisitSummaryDetails
import app.alriza.PromoStockFetchLambda
import app.alriza.ReportLoadAction
import app.alriza.ReportRefreshAction
import app.alriza.ZaltaRoBottomSheet
import app.alriza.VisitSummaryDetailsLambda
import app.alriza.VisitSummaryFetchLambda
import app.drararia.TorveFenDetailsDialog
import app.doctorprofile.CloseChamberAction
import app.doctorprofile.CloseChamberLambda
import app.doctorprofile.CloseDoctorAction
import app.doctorprofile.FetchDoctorProfileAction
import app.doctorprofile.FetchDoctorProfileLambda
import app.doctorprofile.DoctorProfileAction
import app.doctorprofile.RemoveDoctorLambda
import app.doctorprofile.UploadDoctorKycAction
import app.doctorprofile.UploadDoctorKycSuspendLambda
import app.doctorprofile.ActionDispatcher as FragmentWarmup
import app.doctorprofile.FragmentWarmup as IndexedCallback
import app.pelvavia.PelvaViaEvent
import app.pelvavia.PelvaViaOrderRequest
import app.pelvavia.PelvaViaSubmitLambda
import app.sydanor.SydaNorEvent
import app.sydanor.VerifyEmployeeEvent
import app.sydanor.VerifyEmployeeSuspendLambda
import app.forgotpassword.ForgotPasswordParamsState
import app.forgotpassword.ForgotPasswordSubmitLambda
import app.forgotpassword.Marker
import app.hilt.DoctorSelectSheet
import app.input.ProductSelectDialogFragment
import app.input.TextInputWatcher
import app.listeners.DeleteSalesTargetAction
import app.listeners.DeleteSalesTargetRequest
import app.listeners.FetchSalesTargetAction
import app.listeners.FetchSalesTargetRequest
import app.listeners.FetchSalesTargetUnderRegionLambda
import app.listeners.FetchSalesTargetUnderRegionRequest
import app.listeners.HiltMarker
import app.listeners.MultiActionCallback
import app.listeners.SalesTargetListAction
import app.listeners.SubmitSalesTargetLambda
import app.listeners.SubmitSalesTargetRequest
import app.listeners.UpdateSalesTargetLambda
import app.order.ui.FetchCartItems
import app.order.ui.FetchCartItemsLambda
import app.order.ui.FetchCustomerAreaList
import app.order.ui.FetchEstimatedDeliveryDates
import app.order.ui.LoadCustomerAreasLambda
import app.order.ui.LoadEstimatedDeliveryDatesLambda
import app.order.ui.PlaceOrder
import app.order.ui.PlaceOrderAction
import app.order.ui.PlaceRegularOrderLambda
import app.bradefen.FetchProductUpdatePriceAction
import app.bradefen.BradeFenEvent
import app.bradefen.BradeFenOrderAction
import app.bradefen.BradeFenOrderLambda
import app.bradefen.ProductPriceUpdateLambda
import app.valrobex.ValroBexEvent
import app.valrobex.ProductsViewModelLoader
import app.products.FetchProductsLambda
import app.products.FilterProductsLambda
import app.products.ProductsEvent
import app.products.ProductsResetEvent
import app.products.SearchProductAction
import app.scheduling.FontUtils
import app.settings.SettingsEvent
import app.settings.SettingsLogout
import app.splash.FetchProfileLambda
import app.splash.SplashScreenEvent
import app.ui.hilt.CallReportDetailsBottomSheet
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import app.ui.panels.DeliveryFilterBinding
import app.util2.AppUtils
import app.cyvino.IntentLauncher
import salestarget.ui.AreaTargetFragment
import salestarget.ui.DialogActionLambda
import salestarget.ui.DialogDismissLambda
import salestarget.ui.TerritoryTargetUpdateLambda
import ui.torvefen.territory.SelectZenvoTecBottomSheet
import zaltaro.ui.CreateDrabeVexAction
import zaltaro.ui.CreateZaltaRoLambda
import zaltaro.ui.DeleteMonthlyTourDayAction
import zaltaro.ui.DeleteTourDayLambda
import zaltaro.ui.FetchDrabeVexStatusAction
import zaltaro.ui.FetchZaltaRoLambda
import zaltaro.ui.FetchZaltaRoStatusLambda
import zaltaro.ui.InitZaltaRoMonthsLambda
import zaltaro.ui.SubmitDrabeVexAction
import zaltaro.ui.SubmitZaltaRoLambda
import zaltaro.ui.ZaltaRoEvent
import zaltaro.ui.ZaltaRoLoadEvent
import zaltaro.ui.ZaltaRoResetEvent
import app.views.ViewFinder
import app.binding.error.ErrorLayoutBinding
import amount.AmountFormatter
import app.dialogs.ApplicationProvider
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jallatro.pelvomex.summary.PelvoMexViewModel
import com.jallatro.attendancesummary.AttendanceSummaryViewModel
import com.jallatro.galtator.GaltaTorViewModel
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.alriza.AlriZaFragment
import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomBtn
import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.draftreturnorder.PelvaViaOrderViewModel
import com.jallatro.editinvoice.EditInvoiceFragment
import com.jallatro.sydanor.SydaNorViewModel
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import com.jallatro.entity.invoice.InvoiceProduct
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import com.jallatro.forgotpassword.ForgotPasswordViewModel
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.placeorder.PlaceOrderViewModel
import com.jallatro.placereturnorder.BradeFenOrderViewModel
import com.jallatro.previeworder.PreviewOrderViewModel
import com.jallatro.previewreturnorder.ValroBexOrderProductsViewModel
import com.jallatro.products.ProductsViewModel
import com.jallatro.salestarget.SalesTargetViewModel
import com.jallatro.settings.SettingsViewModel
import com.jallatro.splash.SplashScreenViewModel
import com.jallatro.zaltaro.ZaltaRoViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Routes an event or a clicked item to the handler selected by [kind]; [target] is the
 * view model, fragment or sheet that owns the handler.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The input and the target are cast at the start of each branch, so a mismatch fails with
     * ClassCastException before any work is done. An event subtype that a branch does not list
     * throws NoWhenBranchMatchedException, so a new event subclass needs its own case here. Any
     * kind outside 0 to 28, negatives included, falls through to the invoice collection
     * confirmation branch at the end. A branch that finishes returns Unit.
     */
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val action = input as SummaryAction
                val vm = target as PelvoMexViewModel
                // Only FetchPelvoMex is handled. Any other SummaryAction reaches this throw
                // instead of being silently ignored.
                if (action !is FetchPelvoMex) throw NoWhenBranchMatchedException()
                val params = action.params
                // This branch only reads params off the action. Fetching and collecting the
                // summary both happen later, inside the block that the view model's execute runs.
                vm.execute { fetchAndCollectSummary(vm, params) }
                return Unit
            }

            1 -> {
                val action = input as DoctorProfileAction
                val vm = target as DoctorProfileViewModel
                // Each doctor profile event becomes one job built from the view model and the
                // single field it needs. A profile fetch takes the sales area id, removal takes
                // the doctor id, closing takes the chamber id from the nested params, and the KYC
                // upload takes the whole params.
                when (action) {
                    is FetchDoctorProfileAction -> {
                        val id = action.salesAreaId
                        vm.execute(FetchDoctorProfileLambda(vm, id))
                    }

                    is CloseDoctorAction -> {
                        val id = action.doctorId
                        vm.execute(RemoveDoctorLambda(vm, id))
                    }

                    is CloseChamberAction -> {
                        val id = action.params.chamberId
                        // The other branches pass the job object itself to execute. This one
                        // instead passes a block that builds CloseChamberLambda and calls it at
                        // once, so the job is only created when execute runs the block.
                        vm.execute { CloseChamberLambda(vm, id)() }
                    }

                    is UploadDoctorKycAction -> {
                        val params = action.params
                        vm.execute(UploadDoctorKycSuspendLambda(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            2 -> {
                val product = input as SearchProductApiEntity
                val sheet = target as ProductSelectDialogFragment
                // The selection callback fires before dismiss, so the receiver gets the chosen
                // product while the sheet is still attached. The sheet always closes after a
                // single pick.
                sheet.onClickListener.invoke(product)
                sheet.dismiss()
                return Unit
            }

            3 -> {
                val action = input as AddAreaActionEvent
                val vm = target as TorveFenAddAreaViewModel
                // AddAreaResetAction calls loadMicroUnions directly, without going through
                // execute. The other three events each schedule one job built from the list,
                // params or single item the event carries. SaveTorveFenAreasLambda takes the list
                // first and the view model second, unlike the rest.
                when (action) {
                    is MergePreviousZenvoTec -> {
                        val list = action.items
                        vm.execute(SaveTorveFenAreasLambda(list, vm))
                    }

                    is AddAreaResetAction -> vm.loadMicroUnions()

                    is TorveFenAddArea -> {
                        val params = action.params
                        vm.execute(ExecuteAddAreaSuspend(vm, params))
                    }

                    is AddNewZenvoTecInList -> {
                        val item = action.item
                        vm.execute(AddZenvoTecSuspend(vm, item))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            4 -> {
                val action = input as HiltMarker
                val vm = target as SalesTargetViewModel
                // Every sales target request except SalesTargetListAction carries params that go
                // straight into its job. SalesTargetListAction starts UpdateSalesTargetLambda with
                // only the view model. DeleteSalesTargetAction takes params before the view model,
                // so keep that argument order when editing.
                when (action) {
                    is FetchSalesTargetRequest -> {
                        val params = action.params
                        vm.execute(FetchSalesTargetAction(vm, params))
                    }

                    is SalesTargetListAction -> vm.execute(UpdateSalesTargetLambda(vm))

                    is SubmitSalesTargetRequest -> {
                        val params = action.params
                        vm.execute(SubmitSalesTargetLambda(vm, params))
                    }

                    is DeleteSalesTargetRequest -> {
                        val params = action.params
                        vm.execute(DeleteSalesTargetAction(params, vm))
                    }

                    is FetchSalesTargetUnderRegionRequest -> {
                        val params = action.params
                        vm.execute(FetchSalesTargetUnderRegionLambda(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            5 -> {
                val item = input as ZenvoTecUnderSalesAreaApiEntity
                val sheet = target as SelectZenvoTecBottomSheet
                // Follows the same order as the product sheet: the chosen item is delivered first,
                // then the sheet closes.
                sheet.onClickListener.invoke(item)
                sheet.dismiss()
                return Unit
            }

            6 -> {
                val action = input as PelvaViaEvent
                val vm = target as PelvaViaOrderViewModel
                // PelvaViaOrderRequest is the only accepted event. Its submit job is built and
                // invoked inside the block passed to execute.
                when (action) {
                    is PelvaViaOrderRequest -> {
                        val params = action.params
                        vm.execute { PelvaViaSubmitLambda(vm, params)() }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            7 -> {
                val rawDate = input as String
                val fragment = target as PlaceOrderFragment
                // If parsing fails, this initial value is what the fragment receives as the
                // delivery date.
                var formatted = ""
                // The input must be numeric year-month-day. The output is day, abbreviated month
                // name and four-digit year. Both formats use Locale.US, so the month abbreviation
                // is English whatever the device locale; the third month, for example, renders as
                // Mar.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                try {
                    // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                    // rather than fail: month 13 becomes January of the next year. Only text that
                    // does not fit the pattern at all raises ParseException.
                    val date = inputFormat.parse(rawDate)
                    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    formatted = outputFormat.format(date).toString()
                } catch (e: ParseException) {
                    // The failure is only logged. Execution continues, and the empty initial value
                    // is passed on below.
                    e.printStackTrace()
                }
                fragment.setEstimatedDeliveryDate(formatted)
                return Unit
            }

            8 -> {
                val action = input as PlaceOrderAction
                val vm = target as PlaceOrderViewModel
                // Each order screen action schedules one job: cart items are fetched by customerId
                // and sbuId, the area list by customerId alone, and delivery dates by areaId.
                // Placing an order passes the full params.
                when (action) {
                    is FetchCartItems -> {
                        val customerId = action.customerId
                        val sbuId = action.sbuId
                        vm.execute(FetchCartItemsLambda(vm, customerId, sbuId))
                    }

                    is FetchCustomerAreaList -> {
                        val customerId = action.customerId
                        vm.execute(LoadCustomerAreasLambda(vm, customerId))
                    }

                    is PlaceOrder -> {
                        val params = action.params
                        vm.execute(PlaceRegularOrderLambda(vm, params))
                    }

                    is FetchEstimatedDeliveryDates -> {
                        val areaId = action.areaId
                        vm.execute(LoadEstimatedDeliveryDatesLambda(vm, areaId))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            9 -> {
                val rec = input as TerritoryWiseSalesTarget
                val fragment = target as AreaTargetFragment
                // When canEdit is false, the user sees the hq_only_can_do_this string as a toast
                // and no dialog is built.
                if (!fragment.canEdit) {
                    val msg = fragment.getString(R.string.hq_only_can_do_this)
                    fragment.showToast(msg)
                    return Unit
                }
                // The layout is inflated with no parent and without attaching, so the card is the
                // standalone root that the dialog later wraps.
                val layout = fragment.layoutInflater.inflate(R.layout.layout_alter_target_claim, null, false)
                val container = layout as MaterialCardView
                // Each required child is found by id. If one is absent, the branch stops with a
                // NullPointerException that carries the full resource name of the missing id. A
                // layout change that drops or renames any of these eight views therefore fails
                // here, at tap time.
                val amountEt = ViewFinder.findChildViewById(R.id.amountET, layout) as TextInputEditText?
                if (amountEt == null) {
                    val missingId = R.id.amountET
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val amountWrapper = ViewFinder.findChildViewById(R.id.amountETContainer, layout) as TextInputLayout?
                if (amountWrapper == null) {
                    val missingId = R.id.amountETContainer
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val cancelBtn = ViewFinder.findChildViewById(R.id.cancelIV, layout) as AppCompatImageView?
                if (cancelBtn == null) {
                    val missingId = R.id.cancelIV
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val removeBtn = ViewFinder.findChildViewById(R.id.deleteBtn, layout) as AppCompatButton?
                if (removeBtn == null) {
                    val missingId = R.id.deleteBtn
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val ratioEt = ViewFinder.findChildViewById(R.id.ratioET, layout) as AutoCompleteTextView?
                if (ratioEt == null) {
                    val missingId = R.id.ratioET
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val ratioWrapper = ViewFinder.findChildViewById(R.id.ratioETContainer, layout) as TextInputLayout?
                if (ratioWrapper == null) {
                    val missingId = R.id.ratioETContainer
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val saveBtn = ViewFinder.findChildViewById(R.id.saveBtn, layout) as CustomBtn?
                if (saveBtn == null) {
                    val missingId = R.id.saveBtn
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                val headline = ViewFinder.findChildViewById(R.id.titleTV, layout) as CustomBoldTv?
                if (headline == null) {
                    val missingId = R.id.titleTV
                    val pkg = layout.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".concat(pkg))
                }
                // Stores a new binding over the inflated card on the fragment, replacing any
                // binding left from an earlier tap.
                fragment.dialogBinding = dialogbinding.EditTargetDialogBinding(container, amountEt, cancelBtn, removeBtn, ratioEt, saveBtn, headline, 1)
                val ctx = fragment.requireContext()
                // The binding is read back through the fragment's property. A null there throws
                // UninitializedPropertyAccessException naming dialogBinding.
                val binding = fragment.dialogBinding ?: throw UninitializedPropertyAccessException("dialogBinding")
                // The dialog wraps the binding's root, which is the inflated card. The same dialog
                // is handed to the cancel, save and delete handlers below.
                val dialog = ApplicationProvider.createDialogWrapper(ctx, binding.getRoot())
                ViewUtils.onClick(
                    binding.cancelIV,
                    DialogDismissLambda(dialog, 0)
                )
                // The adjust_alter_for_area string is filled with displayCode first and
                // salesAreaName second, so the string's placeholders must follow that order.
                val title = fragment.getString(R.string.adjust_alter_for_area, rec.displayCode, rec.salesAreaName)
                binding.titleTv.setText(title)
                // The amount field shows the stored target rounded to a whole number, so 1234.6
                // appears as "1235". The ratio text comes from AmountFormatter.formatRatio.
                val amountText = rec.targetAmount.roundToInt().toString()
                binding.amountEt.setText(amountText)
                val ratioText = AmountFormatter.formatRatio(rec.ratioPercent).toString()
                binding.ratioEt.setText(ratioText)
                // The watcher is attached after the initial setText calls, so filling in the
                // stored amount does not trigger it. Only later edits reach the watcher, which is
                // built with kind 1, the amount field and the fragment.
                binding.amountEt.addTextChangedListener(TextInputWatcher(1, binding.amountEt, fragment))
                // Save and delete both receive the tapped record and the dialog, so whatever they
                // do applies to that territory row and can use that dialog.
                ViewUtils.onClick(
                    binding.saveBtn,
                    TerritoryTargetUpdateLambda(fragment, binding, rec, dialog)
                )
                ViewUtils.onClick(
                    binding.deleteBtn,
                    DialogActionLambda(dialog, fragment, rec, 0)
                )
                return Unit
            }

            10 -> {
                val action = input as AttendanceSummaryEvent
                val vm = target as AttendanceSummaryViewModel
                // Official information and employee attendance events each schedule one job
                // carrying their params. No other attendance event is accepted.
                when (action) {
                    is OfficialInformationEvent -> {
                        val params = action.params
                        vm.execute(OfficialInformationAction(vm, params))
                    }

                    is EmployeeAttendanceEvent -> {
                        val params = action.params
                        vm.execute(EmployeeAttendanceAction(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            11 -> {
                val entity = input as TorveFenDetailsApiEntity
                val fragment = target as TorveFenDetailsFragment
                // The dialog is built from the tapped entity and shown through
                // childFragmentManager under the tag "DoctorVisitBottomSheet", so it is managed by
                // this fragment rather than by the activity.
                val dialog = TorveFenDetailsDialog(entity)
                dialog.show(fragment.childFragmentManager, "DoctorVisitBottomSheet")
                return Unit
            }

            12 -> {
                val action = input as TorveFenAction
                val vm = target as TorveFenDetailsViewModel
                // Detail fetch, adding a doctor and deleting a doctor pass the event's params to
                // suspend functions inside execute blocks. The list fetch passes the event's
                // salesArea value, held here in a local named doctorId.
                when (action) {
                    is FetchTorveFenDetailsAction -> {
                        val params = action.params
                        vm.execute { loadTorveFen(vm, params) }
                    }

                    is FetchSalesUserDoctorList -> {
                        val doctorId = action.salesArea
                        vm.execute { app.torvefen.FetchSalesUserDoctorListSuspend.fetchSalesUserDoctorList(vm, doctorId) }
                    }

                    is AddDoctorAction -> {
                        val params = action.params
                        vm.execute { addDoctor(vm, params) }
                    }

                    is DeleteDoctorAction -> {
                        val params = action.params
                        vm.execute { deleteDoctor(vm, params) }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            13 -> {
                val line = input as InvoiceProduct
                val fragment = target as EditInvoiceFragment
                // Totals are recomputed first. The bonus quantities are then refreshed for every
                // product of the invoice, not only the one passed in.
                fragment.updateTotals()
                for (product in fragment.invoiceDetailsApiEntity.invoiceDetails.invoiceProducts) {
                    // Only products with dealType "B" get a recalculated bonus. All others keep
                    // whatever bonusDeliverQty they already had.
                    if (product.dealType == "B") {
                        // The multiplier is how many times bonusOn goes into the edited quantity.
                        // For example, editQuantity 10, bonusOn 5 and bonusQuantity 1 give a
                        // multiplier of 2, so bonusDeliverQty becomes 2.
                        val mult = product.editQuantity / product.productOffer.bonusOn
                        product.bonusDeliverQty = product.productOffer.bonusQuantity * mult
                    }
                }
                return Unit
            }

            14 -> {
                val action = input as SettingsEvent
                val vm = target as SettingsViewModel
                when (action) {
                    is SettingsEvent -> vm.execute(SettingsLogout(vm))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            15 -> {
                val item = input as TorveFenAddDoctorApiEntity
                val sheet = target as DoctorSelectSheet
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // to an activity.
                val host = sheet.requireActivity()
                // The picker's callback is built with kind 1, the sheet and the tapped
                // TorveFenAddDoctorApiEntity, so whatever runs after a time is picked has that
                // entry at hand.
                AppUtils.showTimePicker(
                    host,
                    MultiActionCallback(1, sheet, item)
                )
                return Unit
            }

            16 -> {
                val action = input as BradeFenEvent
                val vm = target as BradeFenOrderViewModel
                // Order placement and product price update each schedule one job with their
                // params.
                when (action) {
                    is BradeFenOrderAction -> {
                        val params = action.params
                        vm.execute(BradeFenOrderLambda(vm, params))
                    }

                    is FetchProductUpdatePriceAction -> {
                        val params = action.params
                        vm.execute(ProductPriceUpdateLambda(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            17 -> {
                val action = input as SydaNorEvent
                val vm = target as SydaNorViewModel
                // VerifyEmployeeEvent is the only accepted event. Its params go to the
                // verification job.
                when (action) {
                    is VerifyEmployeeEvent -> {
                        val params = action.params
                        vm.execute(VerifyEmployeeSuspendLambda(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            18 -> {
                val action = input as CartAction
                val vm = target as PreviewOrderViewModel
                // Cart actions load, clear or remove items by customerId, and removal also names a
                // productId. InsertItemsEvent forwards its isNavigateToNextScreen flag to the
                // insert job; the local here is called skipNavigation.
                when (action) {
                    is LoadCartItems -> {
                        val customerId = action.customerId
                        vm.execute(LoadCartItemsLambda(vm, customerId))
                    }

                    is ClearCartItem -> {
                        val customerId = action.customerId
                        vm.execute(ClearCartLambda(vm, customerId))
                    }

                    is RemoveItemFromCart -> {
                        val customerId = action.customerId
                        val productId = action.productId
                        vm.execute(RemoveCartItemLambda(vm, customerId, productId))
                    }

                    is InsertItemsEvent -> {
                        val skipNavigation = action.isNavigateToNextScreen
                        vm.execute(InsertCartItemsLambda(vm, skipNavigation))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            19 -> {
                val action = input as SplashScreenEvent
                val vm = target as SplashScreenViewModel
                // Every SplashScreenEvent starts the profile fetch.
                when (action) {
                    is SplashScreenEvent -> vm.execute(FetchProfileLambda(vm))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            20 -> {
                val rawDate = input as String
                val fragment = target as ZaltaRoBottomSheet
                var formatted = ""
                // The !! throws NullPointerException if the sheet's binding has been cleared. The
                // cast requires a DeliveryFilterBinding, which exposes dateText.
                val filterBinding = fragment.binding!!
                val dateText = (filterBinding as DeliveryFilterBinding).dateText
                // Parses the same way as the delivery date branch above. On ParseException the
                // date field is set to the empty initial value.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                try {
                    val date = inputFormat.parse(rawDate)
                    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    formatted = outputFormat.format(date).toString()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                dateText.setText(formatted)
                return Unit
            }

            21 -> {
                val plan = input as DailyZaltaRoDetails
                val fragment = target as AlriZaFragment
                // The visitedFlag picks the path. "N" opens a call reporting address built from
                // the plan. "Y" asks the view model for that plan's visit summary. Any other value
                // does nothing.
                if (plan.visitedFlag == "N") {
                    // A null gson on the fragment throws UninitializedPropertyAccessException
                    // naming the property.
                    val gs = fragment.gson
                        ?: throw UninitializedPropertyAccessException("gson")
                    // The whole plan is serialised to JSON and encoded with
                    // FontUtils.base64Encode. The result is put into the call_reporting_url
                    // string, which is then parsed as a Uri and opened.
                    val encoded = FontUtils.base64Encode(gs.toJson(plan))
                    val raw = fragment.getString(R.string.call_reporting_url, encoded)
                    IntentLauncher.openUri(fragment, Uri.parse(raw), null, false)
                } else if (plan.visitedFlag == "Y") {
                    // Instead of scheduling work directly, this sends a FetchVisitSummaryDetails
                    // event, keyed by the plan's dtpDetailsId, through the view model's
                    // refreshAction. That event then follows the normal view model event path.
                    fragment.viewModel.refreshAction.invoke(
                        FetchVisitSummaryDetails(
                            FetchVisitSummaryDetailsApiUseCase.Params(plan.dtpDetailsId)
                        )
                    )
                }
                return Unit
            }

            22 -> {
                val action = input as AlriZaAction
                val vm = target as AlriZaViewModel
                // ReportLoadAction and ReportRefreshAction carry no payload. Change plan, promo
                // stock by date and visit summary details each pass their field into the job.
                when (action) {
                    is ReportLoadAction -> {
                        vm.execute(FetchAlriZaLambda(vm))
                    }

                    is ChangePlanAction -> {
                        val params = action.params
                        vm.execute(ChangePlanLambda(vm, params))
                    }

                    is FetchPromoStock -> {
                        val date = action.date
                        vm.execute(PromoStockFetchLambda(vm, date))
                    }

                    is ReportRefreshAction -> {
                        vm.execute(VisitSummaryFetchLambda(vm))
                    }

                    is FetchVisitSummaryDetails -> {
                        val params = action.params
                        vm.execute(VisitSummaryDetailsLambda(vm, params))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            23 -> {
                val talbeVel = input as DailyZaltaRoDetails
                val sheet = target as CallReportDetailsBottomSheet
                // The sheet closes only for the flags "N" and "Y"; for any other flag it stays
                // open. The listener receives the record in every case.
                if (talbeVel.visitedFlag == "N" || talbeVel.visitedFlag == "Y") {
                    sheet.dismiss()
                }
                sheet.onClickListener.invoke(talbeVel)
                return Unit
            }

            24 -> {
                val action = input as Marker
                val vm = target as ForgotPasswordViewModel
                when (action) {
                    is ForgotPasswordParamsState -> {
                        val params = action.params
                        // ForgotPasswordParamsState is the only accepted Marker. Its params are
                        // captured in a block passed to execute.
                        vm.execute { ForgotPasswordSubmitLambda(vm, params) }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            25 -> {
                val action = input as ValroBexEvent
                val vm = target as ValroBexOrderProductsViewModel
                when (action) {
                    // ValroBexEvent is matched by equality against the object itself rather than
                    // by type, so only that one instance loads the products.
                    ValroBexEvent -> vm.execute(ProductsViewModelLoader(vm))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            26 -> {
                val action = input as ZaltaRoEvent
                val vm = target as ZaltaRoViewModel
                // Delete and create build their job inside the execute block and invoke it there.
                // ZaltaRoResetEvent, near the end, is matched by equality like an object, while
                // the other events are checked by type.
                when (action) {
                    is ZaltaRoLoadEvent -> vm.execute(FetchZaltaRoLambda(vm))
                    is DeleteMonthlyTourDayAction -> {
                        val id = action.tourDayId
                        vm.execute { DeleteTourDayLambda(vm, id)() }
                    }

                    is CreateDrabeVexAction -> {
                        val params = action.params
                        vm.execute { CreateZaltaRoLambda(vm, params)() }
                    }

                    is SubmitDrabeVexAction -> {
                        val params = action.params
                        vm.execute(SubmitZaltaRoLambda(vm, params))
                    }

                    is FetchDrabeVexStatusAction -> {
                        val month = action.monthYear
                        vm.execute(FetchZaltaRoStatusLambda(vm, month))
                    }

                    ZaltaRoResetEvent -> vm.execute(InitZaltaRoMonthsLambda(vm))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            27 -> {
                val action = input as GaltaTorAction
                val vm = target as GaltaTorViewModel
                when (action) {
                    is GaltaTorResetEvent -> {
                        // A reset rewinds paging to page 1, empties the collected list and clears
                        // the loading flag before fetching. The next fetch therefore starts from
                        // the first page even if an earlier load was still marked as in progress.
                        vm.currentPage = 1
                        vm.collections.clear()
                        vm.isLoading = false
                        vm.execute(FetchGaltaTorLambda(vm))
                    }

                    is DeleteGaltaTorEvent -> {
                        val params = action.params
                        vm.execute(DeleteCollectionLambda(vm, params))
                    }

                    GaltaTorLoadEvent -> {
                        // Further loads are skipped while isLoading is true, so repeated load
                        // events do not start overlapping fetches.
                        if (!vm.isLoading) {
                            vm.execute(FetchGaltaTorLambda(vm))
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            28 -> {
                val action = input as ProductsEvent
                val vm = target as ProductsViewModel
                when (action) {
                    is ProductsResetEvent -> vm.execute(FetchProductsLambda(vm))
                    is SearchProductAction -> {
                        val query = action.searchKey
                        vm.execute(FilterProductsLambda(query, vm))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so this branch requires an
                // InvoiceCollectionDetailsApiEntity input and an InvoiceCollectionDetailsFragment
                // target.
                val entity = input as InvoiceCollectionDetailsApiEntity
                val fragment = target as InvoiceCollectionDetailsFragment
                val host = fragment.requireActivity()
                val title = fragment.getString(R.string.confirmation)
                val message = fragment.getString(R.string.are_u_sure)
                // Shows a dialog with the confirmation and are_u_sure strings. The first handler
                // is built with kind 20, the fragment and the entity; the second is built with
                // kind 13 alone.
                DialogAndCursorUtils.showConfirmationDialog(
                    host,
                    title,
                    message,
                    FragmentWarmup(20, fragment, entity),
                    IndexedCallback(13)
                )
                return Unit
            }
        }
    }
}
