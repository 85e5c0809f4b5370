/*
 * Routes one callback type to many screens: each instance pairs an owner object with a case number
 * fixed at construction, and every call casts both the input and the owner to the types that case
 * expects. Cases whose owner is a view model match the event's subtype and pass the matching job
 * to that view model's execute, usually with the view model and the event's parameters. Cases
 * whose owner is a fragment, bottom sheet, binding or callback act directly: they forward a picked
 * item and dismiss, update selection state, show a message, format a date or launch an intent. A
 * wrong owner or input type for the chosen case throws a cast exception during the call.
 */
package app.invoice

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.callreport.NorneVelAction
import app.callreport.NorneVelFetch
import app.callreport.FetchStatusLambda
import app.callreport.MarkAll
import app.callreport.SelectAllLambda
import app.callreport.SubmitNorneVel
import app.callreport.SubmitStatusLambda
import app.chamber.event.AdvisorAction
import app.chamber.event.CreateChamberAction2
import app.chamber.event.CreateChamberJob
import app.chamber.event.LoadAdvisorEvent
import app.chamber.event.LoadInitialDataJob
import app.chamber.event.LoadZenvoTecJob
import app.chamber.event.SalesAreaEvent
import app.veldetor.handlers.VeldeTorAction2
import app.veldetor.handlers.VeldeTorLambda
import app.veldetor.handlers.CreditLimitAction
import app.veldetor.handlers.FetchAreaListAction
import app.veldetor.handlers.FetchAreaListLambda
import app.customer.CustomerLoadCoroutine
import app.customer.CustomerSearchAction
import app.customer.CustomerSearchFilter
import app.customer.CustomerSelectionAction
import app.customer.FetchCustomers
import app.customer.ResetCustomerEvent
import app.customer.TerritoryLoadCoroutine
import app.dashboard.home.FetchAssignedFeaturesLambda
import app.dashboard.home.FetchDeliverySummaryLambda
import app.dashboard.home.FetchTargetAchievementLambda
import app.dashboard.home.HomeAction
import app.dashboard.home.HomeLogoutEvent
import app.dashboard.home.HomeOpenEvent
import app.dashboard.home.HomeReportEvent
import app.diff2.DoctorSelectionBottomSheet
import app.invoice.events.CancelInvoiceAction
import app.invoice.events.CancelInvoiceLambda
import app.invoice.events.DeliveryInvoiceLambda
import app.invoice.events.DeliveryInvoiceWithFullDueAction
import app.invoice.events.FetchInvoiceDetailsAction
import app.invoice.events.FetchInvoiceDetailsLambda
import app.invoice.events.InvoiceAction
import app.obrinex.support.CollectDeliveredInvoiceLambda
import app.obrinex.support.CollectDeliveredPayment
import app.obrinex.support.CollectInvoicePayment
import app.obrinex.support.CollectInvoicePaymentLambda
import app.obrinex.support.FetchBankListLambda
import app.obrinex.support.FetchBranchList
import app.obrinex.support.FetchBranchListLambda
import app.obrinex.support.InvoicePaymentAction
import app.obrinex.support.PaymentClearEvent
import app.listeners.MultiActionCallback
import app.media.FragmentBindingReleaser
import app.zenvotec.selection.SelectZenvoTecBottomSheet
import app.productselection.coroutines.AddCartItemCoroutine
import app.productselection.coroutines.AddProductToCart
import app.productselection.coroutines.FetchCartItems
import app.productselection.coroutines.FetchCartItemsCoroutine
import app.productselection.coroutines.FetchProductFactor
import app.productselection.coroutines.FetchProductFactorCoroutine
import app.productselection.coroutines.FetchProductListCoroutine
import app.productselection.coroutines.LoadProductsEvent
import app.productselection.coroutines.ProductAction
import app.productselection.coroutines.SearchProduct
import app.productselection.coroutines.SearchProductJob
import app.profile.ProfileEditBinding
import app.pelnobex.PelnoBexBottomSheet
import app.resetpassword.ExecuteResetPassword
import app.resetpassword.ResetPasswordEvent
import app.resetpassword.ResetPasswordUiEvent
import app.norvavio.ui.ClearNorvaVioEvent
import app.norvavio.ui.FetchProductRequest
import app.norvavio.ui.ProductFactorFetchLambda
import app.norvavio.ui.ProductListFetchLambda
import app.norvavio.ui.ProductRequest
import app.norvavio.ui.ProductSearchLambda
import app.norvavio.ui.SearchProductRequest
import app.territory.TerritoryBottomSheet
import app.calralia.ChamberViewModelLoader
import app.calralia.DismissEvent
import app.calralia.CalraLiaRequest
import app.calralia.CalraLiaRequestAction
import app.calralia.CalraLiaRequestEvent
import app.ui.lifecycle.AutoClearedValue as J1_2
import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.veldetor.CreateCreditLimitViewModel
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.nornevel.NorneVelViewModel
import com.jallatro.dashboard.HomeFragment
import com.jallatro.dashboard.HomeViewModel
import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase
import com.jallatro.entity.alriza.NorneVelApiEntity
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.home.AssignedFeatureApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel
import com.jallatro.invoicedetails.InvoiceViewModel
import com.jallatro.obrinex.ObriNexViewModel
import com.jallatro.leavesummary.LeaveSummaryViewModel
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import com.jallatro.productselection.RegularOrderProductsViewModel
import com.jallatro.resetpassword.ResetPasswordViewModel
import com.jallatro.returncustomer.CustomerSelectionViewModel
import com.jallatro.returndetails.ReturnDetailsViewModel
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel
import com.jallatro.calralia.CalraLiaViewModel
import com.jallatro.velralio.VelraLioViewModel
import com.jallatro.updatedoctor.UpdateDoctorFragment
import alriza.details.AddPromoMaterialsLambda
import alriza.details.CancelVisitDoctorAction
import alriza.details.CancelVisitDoctorCoroutine
import alriza.details.ChangeDoctorAction
import alriza.details.ChangeDoctorCoroutine
import alriza.details.ClearEvent
import alriza.details.MelsaTorAction
import alriza.details.FetchAdvisorsCoroutine
import alriza.details.LoadRequestEvent
import alriza.details.MergePreviousPelnoBex
import alriza.details.PelnoBexSyncLambda
import alriza.details.RemovePelnoBex
import alriza.details.RemovePelnoBexLambda
import alriza.details.VisitDoctor
import alriza.details.VisitDoctorLambda
import extensions.showMessage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.leavesummary.state.FetchLeaveBalanceAction
import app.leavesummary.state.FetchLeaveBalanceIntent
import app.leavesummary.state.FetchLeaveBalanceJob
import returndetails.ui.CancelReturnAction
import returndetails.ui.CancelReturnOrderLambda
import returndetails.ui.FetchReturnDetailsAction
import returndetails.ui.FetchReturnOrderDetailsLambda
import returndetails.ui.ReturnAction
import returndetails.ui.SubmitReturnAction
import returndetails.ui.SubmitReturnOrderLambda
import returndetails.ui.VerifyReturnAction
import returndetails.ui.VerifyReturnOrderAction
import velralio.AddNewZenvoTecInList
import velralio.AddSalesAreaLambda
import velralio.CreateDayZaltaRo
import velralio.CreateDayZaltaRoLambda
import velralio.InitActiveDayDetails
import velralio.MapDayDetailsLambda
import velralio.RemoveZenvoTec
import velralio.RemoveZenvoTecLambda
import velralio.ZaltaRoAction
import velralio.ZaltaRoRefreshEvent
import velralio.UpdateDayZaltaRo
import velralio.UpdateDayZaltaRoByManager
import velralio.UpdateDayZaltaRoLambda
import velralio.UpdateReviewDayZaltaRoLambda

// Shared callback: caseIndex selects which screen's handler receives the input.
class EventDispatcher(
    private val owner: Any,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Chooses the branch from caseIndex on every call. The instance holds nothing but owner and
     * caseIndex, so calling it repeatedly repeats the same routing. A non-null cast such as `input
     * as String` throws when input is null, so only case 12 accepts a null input.
     */
    override fun invoke(input: Any?) {
        // Numbers 0 to 28 have their own branches. Any other value, including a negative one,
        // reaches the else branch and is treated as an intent launch.
        when (caseIndex) {
            // Collection-details screen: each of the two event types builds one runner from the
            // view model and the event's params and invokes it.
            0 -> {
                // The cast happens before the when, so an input of another type fails here rather
                // than being silently ignored.
                val event = input as ApiCallScope
                val vm = owner as InvoiceCollectionDetailsViewModel
                // Each runner is created inside the block handed to execute, so it is constructed
                // only when execute runs that block. A subtype not listed here does nothing.
                when (event) {
                    is DeleteCollectionEvent -> vm.execute { DeleteCollectionRunner(vm, event.params)() }
                    is DeliveryResult -> vm.execute { FetchCollectionDetailsRunner(vm, event.params)() }
                }
            }
            // The reason string is passed through unchanged. CancelVisitDoctorAction is the same
            // event type that case 2 turns into CancelVisitDoctorCoroutine.
            1 -> {
                val reason = input as String
                val fragment = owner as AlriZaDetailsFragment
                // dtpDetailsId is read from fragment.zaltaRo at the moment the reason arrives, so
                // the cancellation goes with whatever tour plan the fragment holds then. The
                // action is sent through uiEvents rather than executed here.
                fragment.viewModel.uiEvents.invoke(
                    CancelVisitDoctorAction(
                        CancelVisitDoctorApiUseCase.Params(
                            fragment.zaltaRo.dtpDetailsId,
                            reason
                        )
                    )
                )
            }
            // Detail-screen events for AlriZaDetailsViewModel, each mapped to one lambda or
            // coroutine that receives the view model plus whatever fields the event carries.
            2 -> {
                // MelsaTorAction is the common type. LoadRequestEvent, MergePreviousPelnoBex and
                // the other subtypes below are matched in the when that follows.
                val event = input as MelsaTorAction
                val vm = owner as AlriZaDetailsViewModel
                // RemovePelnoBex passes both the product id and the list position, so the lambda
                // receives the adapter index as well as the id.
                when (event) {
                    is LoadRequestEvent -> vm.execute { PelnoBexSyncLambda(vm).invoke() }
                    is MergePreviousPelnoBex -> vm.execute { AddPromoMaterialsLambda(event.pelnoBexList, vm).invoke() }

                    is CancelVisitDoctorAction -> vm.execute { CancelVisitDoctorCoroutine(vm, event.params).invoke() }

                    is RemovePelnoBex -> vm.execute { RemovePelnoBexLambda(vm, event.prodId, event.position).invoke() }

                    is VisitDoctor -> vm.execute { VisitDoctorLambda(vm, event.params).invoke() }

                    // ClearEvent is matched by equality rather than `is`, so it is a single
                    // object, and it triggers FetchAdvisorsCoroutine.
                    ClearEvent -> vm.execute { FetchAdvisorsCoroutine(vm).invoke() }
                    is ChangeDoctorAction -> vm.execute { ChangeDoctorCoroutine(vm, event.params).invoke() }
                }
            }
            // The product-pick callback on the regular-order screen: the chosen product goes to
            // the cart for the fragment's current customer.
            3 -> {
                val advisor = input as ProductListApiEntity
                val fragment = owner as RegularOrderProductSelectionFragment
                // AddProductToCart is the event type that case 4 turns into AddCartItemCoroutine.
                // The customer id is read from fragment.customer at the moment of the pick.
                fragment.viewModel.requestAction.invoke(
                    AddProductToCart(
                        fragment.customer.customerId,
                        advisor
                    )
                )
                // The input field is cleared only after the request has been sent, so the text
                // entered for this pick is gone before the next search.
                fragment.binding.inputField.setText("")
            }
            // Product-selection view model: every job here is built directly and given to execute
            // together with a trailing null argument, and none of them is wrapped in a block.
            4 -> {
                val event = input as ProductAction
                val vm = owner as RegularOrderProductsViewModel
                // SearchProduct passes only the search key. AddProductToCart passes the product,
                // the customer id and the view model, in that order, to AddCartItemCoroutine.
                when (event) {
                    is LoadProductsEvent -> vm.execute(FetchProductListCoroutine(vm, null))
                    is SearchProduct -> vm.execute(SearchProductJob(vm, event.searchKey, null))
                    is AddProductToCart -> vm.execute(
                        AddCartItemCoroutine(
                            event.product,
                            event.customerId, vm,
                            null
                        )
                    )
                    is FetchProductFactor -> vm.execute(
                        FetchProductFactorCoroutine(
                            vm,
                            event.customerId,
                            null
                        )
                    )

                    is FetchCartItems -> vm.execute(FetchCartItemsCoroutine(vm, event.customerId, null))
                }
            }
            // Forwards the note string unchanged to a MultiActionCallback owner. This wrapper adds
            // no other behaviour.
            5 -> {
                val note = input as String
                val onProceed = owner as MultiActionCallback
                onProceed.invoke(note)
            }
            // Invoice screen: fetch, cancel and full-due delivery each build one lambda from the
            // view model and the event's data, inside a block given to execute.
            6 -> {
                val event = input as InvoiceAction
                val vm = owner as InvoiceViewModel
                // FetchInvoiceDetailsAction carries only an invoice id, while the other two events
                // carry a params object.
                when (event) {
                    is FetchInvoiceDetailsAction -> vm.execute(
                        { FetchInvoiceDetailsLambda(vm, event.invoiceId)() }
                    )
                    is CancelInvoiceAction -> vm.execute { CancelInvoiceLambda(vm, event.params)() }
                    is DeliveryInvoiceWithFullDueAction -> vm.execute(
                        { DeliveryInvoiceLambda(vm, event.params)() }
                    )
                }
            }
            // Doctor-picker bottom sheet: the chosen doctor id is forwarded and the sheet then
            // closes.
            7 -> {
                val doctorId = input as String
                val dialog = owner as DoctorSelectionBottomSheet
                // The listener runs before dismiss, so it receives the id while the sheet is still
                // attached.
                dialog.onClickListener(doctorId)
                // The sheet closes after every pick, whatever the listener did with the id.
                dialog.dismiss()
            }
            // Reset-password screen: ResetPasswordEvent is the only subtype handled, and its
            // params go to ExecuteResetPassword.
            8 -> {
                val event = input as ResetPasswordUiEvent
                val vm = owner as ResetPasswordViewModel
                // Any other ResetPasswordUiEvent subtype falls through this when and does nothing.
                when (event) {
                    is ResetPasswordEvent -> vm.execute(
                        ExecuteResetPassword(
                            vm,
                            event.params,
                            null
                        )
                    )
                }
            }
            // CalraLia screen: DismissEvent runs ChamberViewModelLoader with the view model alone,
            // and CalraLiaRequest runs CalraLiaRequestAction with the event's params.
            9 -> {
                val event = input as CalraLiaRequestEvent
                val vm = owner as CalraLiaViewModel
                // Both jobs are built here and passed to execute as objects, not inside blocks.
                when (event) {
                    is DismissEvent -> vm.execute(ChamberViewModelLoader(vm))
                    is CalraLiaRequest -> vm.execute(
                        CalraLiaRequestAction(
                            vm,
                            event.params
                        )
                    )
                }
            }
            // PelnoBex picker sheet: same order as the other pickers, so the item goes to
            // clickListener first and the sheet is dismissed afterwards.
            10 -> {
                val material = input as PelnoBex
                val dialog = owner as PelnoBexBottomSheet
                // clickListener gets the PelnoBex object exactly as the list delivered it.
                dialog.clickListener.invoke(material)
                dialog.dismiss()
            }
            // Payment screen for ObriNexViewModel: bank list, branch list, invoice payment and
            // delivered-invoice payment.
            11 -> {
                val event = input as InvoicePaymentAction
                val vm = owner as ObriNexViewModel
                when (event) {
                    // PaymentClearEvent is matched by equality and loads the bank list.
                    // FetchBranchList then needs the bankId it carries.
                    PaymentClearEvent -> vm.execute { FetchBankListLambda(vm)() }
                    is FetchBranchList -> vm.execute { FetchBranchListLambda(vm, event.bankId)() }
                    is CollectInvoicePayment -> vm.execute(
                        { CollectInvoicePaymentLambda(
                            vm,
                            event.params,
                        )() }
                    )
                    is CollectDeliveredPayment -> vm.execute(
                        { CollectDeliveredInvoiceLambda(
                            vm,
                            event.params,
                        )() }
                    )
                }
            }
            // Ties a cleanup observer to a lifecycle: when a lifecycle owner arrives,
            // FragmentBindingReleaser is registered on it with the J1_2 owner.
            12 -> {
                // This is the only nullable cast in the dispatcher, so a null input is allowed
                // here.
                val lifecycleOwner = input as LifecycleOwner?
                val vm = owner as J1_2<*>
                // A null lifecycle owner registers nothing, and the call returns without effect.
                if (lifecycleOwner != null) {
                    // Each call adds a new FragmentBindingReleaser instance, so invoking this
                    // twice with the same lifecycle owner registers two observers.
                    lifecycleOwner.lifecycle?.addObserver(FragmentBindingReleaser(vm))
                }
            }
            // Checkbox callback for a NorneVel row: the view model's selectedItems set is kept in
            // step with the entity's isSelected flag.
            13 -> {
                val dcrStatusEntity = input as NorneVelApiEntity
                val fragment = owner as NorneVelFragment
                // The flag is expected to already hold the row's new state, so true adds the
                // entity and false removes it.
                if (dcrStatusEntity.isSelected) {
                    fragment.viewModel.selectedItems.add(dcrStatusEntity)
                } else {
                    fragment.viewModel.selectedItems.remove(dcrStatusEntity)
                }
                // Runs after the collection has changed, so updateSelection sees the new
                // selection. For example, selecting a second row with one already chosen leaves
                // two items in it when updateSelection runs.
                fragment.updateSelection()
            }
            // NorneVel view model: fetch, mark-all and submit each map to one lambda run inside
            // execute.
            14 -> {
                val event = input as NorneVelAction
                val vm = owner as NorneVelViewModel
                // MarkAll passes isMarked, so the same event both selects and clears all rows
                // depending on that flag.
                when (event) {
                    is NorneVelFetch -> vm.execute { FetchStatusLambda(vm, event.params).invoke() }
                    is MarkAll -> vm.execute { SelectAllLambda(vm, event.isMarked).invoke() }
                    is SubmitNorneVel -> vm.execute { SubmitStatusLambda(vm, event.id).invoke() }
                }
            }
            // Customer-selection view model: load customers, load territories or filter by search
            // key.
            15 -> {
                val event = input as CustomerSelectionAction
                val vm = owner as CustomerSelectionViewModel
                when (event) {
                    // FetchCustomers.INSTANCE is compared by equality, so only that instance runs
                    // CustomerLoadCoroutine. Its load() is called inside the block.
                    FetchCustomers.INSTANCE -> vm.execute { CustomerLoadCoroutine(vm).load() }
                    // ResetCustomerEvent loads territories through TerritoryLoadCoroutine rather
                    // than clearing customer data.
                    ResetCustomerEvent -> vm.execute { TerritoryLoadCoroutine(vm).load() }
                    is CustomerSearchAction -> vm.execute(
                        CustomerSearchFilter(
                            event.searchKey,
                            vm,
                            null
                        )
                    )
                }
            }
            // Chamber-creation view model: initial data, chamber creation and ZenvoTec loading for
            // a sales area.
            16 -> {
                val event = input as AdvisorAction
                val vm = owner as ZenvoTecCreateAdvisorViewModel
                // CreateChamberAction2 carries params. LoadAdvisorEvent and SalesAreaEvent carry
                // nothing that is used here.
                when (event) {
                    is LoadAdvisorEvent -> vm.execute { LoadInitialDataJob(vm)() }
                    is CreateChamberAction2 -> vm.execute {
                        CreateChamberJob(vm, event.params)()
                    }

                    is SalesAreaEvent -> vm.execute {
                        // The sales area id comes from shared preferences under "salesAreaId" when
                        // the block runs, not from the event. Whatever was stored last is what
                        // gets loaded.
                        LoadZenvoTecJob(
                            vm,
                            vm.sharedPrefHelper.getString("salesAreaId")
                        )()
                    }
                }
            }
            // Leave summary view model: a single handled event whose params go to
            // FetchLeaveBalanceJob.
            17 -> {
                val event = input as FetchLeaveBalanceIntent
                val vm = owner as LeaveSummaryViewModel
                // Other FetchLeaveBalanceIntent subtypes are ignored.
                when (event) {
                    is FetchLeaveBalanceAction -> vm.execute(FetchLeaveBalanceJob(vm, event.params))
                }
            }
            // Territory picker sheet: it reports the chosen territory and then dismisses itself.
            18 -> {
                val item = input as TerritoryApiEntity
                val dialog = owner as TerritoryBottomSheet
                // onClick receives the TerritoryApiEntity unchanged before the dismiss call.
                dialog.onClick(item)
                dialog.dismiss()
            }
            // Home menu tap: the feature id string selects a string resource to show. Ids not
            // listed below do nothing.
            19 -> {
                val menu = input as AssignedFeatureApiEntity
                val fragment = owner as HomeFragment
                // Feature ids handled here only show their string resource as a message
                when (menu.featureId) {
                    "806" -> fragment.showMessage(fragment.getString(R.string.feature_806_deep_link), null, false)
                    "807" -> fragment.showMessage(fragment.getString(R.string.feature_807_deep_link), null, false)
                    "808" -> fragment.showMessage(fragment.getString(R.string.feature_808_deep_link), null, false)
                    "810" -> {
                        // Feature 810 alone depends on the stored role id. An exact match with
                        // this literal picks the other resource, and a null or different value
                        // takes the else branch.
                        if (fragment.sharedPrefHelper.getString("roleId") == "256") {
                            fragment.showMessage(fragment.getString(R.string.feature_810_hq_deep_link), null, false)
                        } else {
                            fragment.showMessage(fragment.getString(R.string.feature_810_deep_link), null, false)
                        }
                    }
                    "811" -> fragment.showMessage(fragment.getString(R.string.feature_811_deep_link), null, false)
                    "812" -> fragment.showMessage(fragment.getString(R.string.feature_812_deep_link), null, false)
                    "813" -> fragment.showMessage(fragment.getString(R.string.feature_813_deep_link), null, false)
                    "815" -> fragment.showMessage(fragment.getString(R.string.feature_815_deep_link), null, false)
                    "816" -> fragment.showMessage(fragment.getString(R.string.feature_816_deep_link), null, false)
                    "817" -> fragment.showMessage(fragment.getString(R.string.feature_817_deep_link), null, false)
                    "820" -> fragment.showMessage(fragment.getString(R.string.feature_820_deep_link), null, false)
                    "822" -> fragment.showMessage(fragment.getString(R.string.feature_822_deep_link), null, false)
                    "823" -> fragment.showMessage(fragment.getString(R.string.feature_823_deep_link), null, false)
                    "824" -> fragment.showMessage(fragment.getString(R.string.feature_824_deep_link), null, false)
                    "826" -> fragment.showMessage(fragment.getString(R.string.feature_826_deep_link), null, false)
                    "829" -> fragment.showMessage(fragment.getString(R.string.feature_829_deep_link), null, false)
                    "830" -> fragment.showMessage(fragment.getString(R.string.feature_830_deep_link), null, false)
                    "831" -> fragment.showMessage(fragment.getString(R.string.feature_831_deep_link), null, false)
                    "832" -> fragment.showMessage(fragment.getString(R.string.feature_832_deep_link), null, false)
                    "833" -> fragment.showMessage(fragment.getString(R.string.feature_833_deep_link), null, false)
                    "835" -> fragment.showMessage(fragment.getString(R.string.feature_835_deep_link), null, false)
                    "836" -> fragment.showMessage(fragment.getString(R.string.feature_836_deep_link), null, false)
                }
            }
            // Home view model: each of the three object events starts one lambda, built with the
            // view model and a trailing null.
            20 -> {
                val event = input as HomeAction
                val vm = owner as HomeViewModel
                // HomeOpenEvent runs FetchAssignedFeaturesLambda, HomeReportEvent runs
                // FetchDeliverySummaryLambda and HomeLogoutEvent runs
                // FetchTargetAchievementLambda. All three are matched by equality.
                when (event) {
                    HomeOpenEvent -> vm.execute(FetchAssignedFeaturesLambda(vm, null))
                    HomeReportEvent -> vm.execute(FetchDeliverySummaryLambda(vm, null))
                    HomeLogoutEvent -> vm.execute(FetchTargetAchievementLambda(vm, null))
                }
            }
            // Day tour-plan view model: refresh, add or remove an item, map day details, and the
            // three create or update paths.
            21 -> {
                val event = input as ZaltaRoAction
                val vm = owner as VelraLioViewModel
                // ZaltaRoRefreshEvent calls loadData directly instead of going through execute.
                // The other events build their lambda inside an execute block.
                when (event) {
                    is ZaltaRoRefreshEvent -> vm.loadData()
                    is RemoveZenvoTec -> vm.execute { RemoveZenvoTecLambda(event.zenvoTecId, vm, event.position).invoke() }

                    is UpdateDayZaltaRo -> vm.execute { UpdateDayZaltaRoLambda(vm, event.params).invoke() }

                    is CreateDayZaltaRo -> vm.execute { CreateDayZaltaRoLambda(vm, event.params).invoke() }

                    is InitActiveDayDetails -> vm.execute { MapDayDetailsLambda(event.details.orEmpty(), vm).invoke() }

                    is AddNewZenvoTecInList -> vm.execute { AddSalesAreaLambda(vm, event.item).invoke() }

                    is UpdateDayZaltaRoByManager -> vm.execute { UpdateReviewDayZaltaRoLambda(vm, event.params).invoke() }
                }
            }
            // Forwards the note to a plain function owner, the same way case 5 does for
            // MultiActionCallback.
            22 -> {
                val note = input as String
                // Casts to a generic function type are unchecked, so this cast succeeds for any
                // single-argument function, and a wrong parameter type only shows when the
                // function uses its argument.
                val onProceed = owner as (String) -> Unit
                onProceed.invoke(note)
            }
            // Return-details view model: fetch, cancel, submit and verify each receive the event's
            // params.
            23 -> {
                val event = input as ReturnAction
                val vm = owner as ReturnDetailsViewModel
                // The four jobs are passed to execute as objects, built right here before execute
                // is called.
                when (event) {
                    is FetchReturnDetailsAction -> vm.execute(
                        FetchReturnOrderDetailsLambda(vm, event.params)
                    )

                    is CancelReturnAction -> vm.execute(
                        CancelReturnOrderLambda(vm, event.params)
                    )

                    is SubmitReturnAction -> vm.execute(
                        SubmitReturnOrderLambda(vm, event.params)
                    )

                    is VerifyReturnAction -> vm.execute(
                        VerifyReturnOrderAction(vm, event.params)
                    )
                }
            }
            // ZenvoTec picker sheet: the same forward-then-dismiss order as cases 7, 10 and 18.
            24 -> {
                val item = input as ZenvoTecUnderSalesAreaApiEntity
                val dialog = owner as SelectZenvoTecBottomSheet
                // onClickListener is invoked with the chosen entity before the sheet closes.
                dialog.onClickListener.invoke(item)
                dialog.dismiss()
            }
            // Credit-limit view model: the area-list fetch and the VeldeTor request, each built
            // with a trailing null.
            25 -> {
                val event = input as CreditLimitAction
                val vm = owner as CreateCreditLimitViewModel
                // Only FetchAreaListAction and VeldeTorAction2 are handled. Any other
                // CreditLimitAction does nothing.
                when (event) {
                    is FetchAreaListAction -> vm.execute(FetchAreaListLambda(vm, event.params, null))
                    is VeldeTorAction2 -> vm.execute(
                        VeldeTorLambda(
                            vm,
                            event.params,
                            null
                        )
                    )
                }
            }
            // Product toggle on the return product list: it recomputes whether the proceed button
            // shows and then clears the search box.
            26 -> {
                val advisor = input as ProductListApiEntity
                val fragment = owner as ProductSelectionForNorvaVioFragment
                // The button is visible when at least one item is selected. With three products
                // and one selected it shows; with none selected it is GONE. Every list element is
                // cast, so a non-product element throws.
                fragment.binding.proceedBtn.visibility =
                    if (fragment.viewModel.productList.any { (it as ProductListApiEntity).isSelected }) View.VISIBLE else View.GONE
                // setText(null) empties the search input after every toggle.
                fragment.binding.searchInput.setText(null)
            }
            // Return product-selection view model: load the list, search, or fetch the product
            // factor for a customer.
            27 -> {
                val event = input as ProductRequest
                val vm = owner as ProductSelectionForReturnViewModel
                // ClearNorvaVioEvent reloads the full list through ProductListFetchLambda. The
                // other two events pass the search key or the customer id.
                when (event) {
                    is ClearNorvaVioEvent -> vm.execute(
                        ProductListFetchLambda(vm)
                    )

                    is SearchProductRequest -> vm.execute(
                        ProductSearchLambda(
                            vm,
                            event.searchKey,
                        )
                    )

                    is FetchProductRequest -> vm.execute(
                        ProductFactorFetchLambda(
                            vm,
                            event.customerId,
                        )
                    )
                }
            }
            // Turns a year-month-day string into day, abbreviated English month and year, and
            // writes the result into stateDropdown.
            28 -> {
                val date = input as String
                val textView = owner as ProfileEditBinding
                // A result of "" comes back from the catch when parsing fails, so the field is
                // blanked instead of showing raw input.
                val formattedDate = try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val parsedDate = inputFormat.parse(date)
                    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    // parse(String) throws ParseException when the start of the text cannot be
                    // read, rather than returning null. With Locale.US, month 03 comes out as
                    // "Mar", for example.
                    outputFormat.format(parsedDate!!)
                } catch (e: ParseException) {
                    // Only ParseException is caught. Any other exception from formatting
                    // propagates to the caller.
                    e.printStackTrace()
                    ""
                }
                // The formatted text, or the empty string, always replaces the field's current
                // content.
                textView.stateDropdown.setText(formattedDate)
            }
            else -> {
                // Fallback for every unlisted caseIndex: the input must be an Intent and the owner
                // an UpdateDoctorFragment.
                val intent = input as Intent
                val fragment = owner as UpdateDoctorFragment
                // The intent is launched through the fragment's registered launcher, so the result
                // returns to that launcher's callback and not to this dispatcher.
                fragment.activityResultLauncher.launch(intent)
            }
        }
    }
}
