/*
 * Routes UI events to screen handlers. ActionDispatcher is a function object that holds a target
 * and an integer kind, casts the target and the incoming value to the types that kind expects, and
 * calls one of the extension functions here. Most of these functions are view model handlers: each
 * matches the action's type with when, builds a new lambda or coroutine object bound to the view
 * model, and hands it to execute. The rest launch intents, open deep links, format a date into a
 * binding, or forward a picked list item. The customer and review-order paging handlers share
 * currentPage, the item list and isLoading with their view model, so the order of the reset steps
 * matters.
 */
package app.updatedoctor.ui

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.login.*
import app.binding2.*
import app.zenvotec.*
import app.zenvotec.addadvisor.*
import app.returnorder.selection.*
import app.returnorder.selection.databinding.*
import app.returnorder.*
import creditlimit.*
import app.creditlimit.*
import app.quatenex.*
import app.drabevex.review.*
import app.userlocation.ui.*
import app.customer.list.*
import app.customer.list.SearchCustomer as SearchCustomerIntent
import app.ui.profile.*
import app.diff3.MrtSurveyAction
import app.diff3.SurveyHistoryRequest
import app.diff3.FilterResetAction
import app.diff3.fetchSurveyHistoryLambda
import app.diff3.fetchSurveyListLambda
import app.reviewdetails.*
import app.customercreate.coroutines.*
import app.syronix.actions.*
import app.customeredit.*
import app.cyvino.IntentLauncher.openUri as navigateToDeepLink
import createdoctor.coroutines.*
import returnhistory.*
import revieworder.ui.*
import revieworder.ui.MarkAllAction
import app.ui.profile.FetchProfileLambda
import updateorder.*
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.createdoctor.CreateDoctorViewModel
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.customer.CustomerViewModel
import com.jallatro.customercreate.CreateCustomerViewModel
import com.jallatro.customeredit.EditCustomerViewModel
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.entity.reviewrequest.CreditLimitRequest
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import com.jallatro.login.LoginViewModel
import com.jallatro.zenvotec.ZenvoTecViewModel
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.mrtsurvey.MrtSurveyViewModel
import com.jallatro.syronix.SyroNixViewModel
import com.jallatro.returnhistory.ReturnHistoryFragment
import com.jallatro.returnhistory.ReturnHistoryViewModel
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import com.jallatro.returnorderproductselection.ReturnOrderProductsViewModel
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel
import com.jallatro.revieworder.ReviewOrderViewModel
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel
import com.jallatro.updatedoctor.UpdateDoctorViewModel
import com.jallatro.updateorder.UpdateOrderViewModel
import com.jallatro.updatereturnorder.UpdateReturnOrderViewModel
import com.jallatro.userlocation.UserLocationViewModel
import com.jallatro.userprofile.UserProfileFragment
import com.jallatro.userprofile.UserProfileViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * Login runs with the request carried by the action; a clear carries no data. Each branch passes a
 * new lambda bound to this view model to execute.
 */
@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun LoginViewModel.handleAction(action: LoginAction2) {
  when (action) {
    is LoginAction -> execute(LoginRequestLambda(this, action.request, null))
    is LoginClearAction -> execute(LoginClearLambda(this, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun PendingCreditLimitViewModel.handleAction(action: PendingCreditLimitAction) {
  // The branch tests the same type as the parameter, so every action takes it and starts the
  // pending credit limit fetch.
  when (action) {
    is PendingCreditLimitAction -> execute(PendingCreditLimitFetchCoroutine(this, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CreditLimitRequestDetailsViewModel.handleAction(action: CreditLimitDetailsAction) {
  // Fetch, verify and reject are all keyed by the customerId carried by the action.
  when (action) {
    is FetchDetailsEvent -> execute(FetchDetailsLambda(this, action.customerId, null))
    is VerifyEvent -> execute(VerifyRequestLambda(this, action.customerId, null))
    is RejectEvent -> execute(RejectRequestLambda(this, action.customerId, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CustomerViewModel.handleAction(action: CustomerAction) {
  // A new search returns to page 1 and empties customerList before the search lambda runs, so
  // results from the old keyword are not kept alongside the new ones.
  when (action) {
    is SearchCustomerIntent -> {
      currentPage = 1
      customerList.clear()
      execute { SearchCustomerLambda(this, action.searchKeyword)() }
    }
    is MarkAllState -> execute { SelectDueCustomersLambda(this, action.isMarked)() }
    // Load-more does nothing while isLoading is true, so repeated scroll events cannot start
    // overlapping fetches.
    CustomerLoadMoreAction -> {
      if (!isLoading) {
        execute { FetchCustomersLambda(this, buildFetchParams())() }
      }
    }
    is CustomerResetAction -> {
      // Unlike load-more, reset also clears isLoading so its fetch always starts; buildFetchParams
      // is called after the reset, so anything it reads from this view model already reflects page
      // 1 and an empty list.
      currentPage = 1
      customerList.clear()
      isLoading = false
      execute { FetchCustomersLambda(this, buildFetchParams())() }
    }
    // The clear action sends a release request rather than changing local state.
    CustomerClearAction -> execute { SendReleaseRequestLambda(this)() }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun GalteRioDetailsViewModel.handleAction(action: GalteRioAction) {
  // Removal is keyed by the action's dayPlanId; the other three branches all use its mtpId.
  when (action) {
    is GalteRioSelectAction -> execute {
      RemoveReviewTourDayPlanLambda(this, action.dayPlanId)
    }

    is GalteRioDateAction -> execute {
      ReviseZaltaRoLambda(this, action.mtpId)
    }

    is LoadZaltaRoAction -> execute {
      FetchGalteRioDetailsLambda(this, action.mtpId)
    }

    is VerifyZaltaRoEvent -> execute {
      VerifyZaltaRoLambda(this, action.mtpId)
    }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReviewOrderDetailsViewModel.handleAction(action: ReviewOrderAction) {
  // All four actions carry an orderId; reject runs the cancel collector, and cancel-verification
  // has a collector of its own.
  when (action) {
    is FetchOrderDetailsAction -> execute(FetchRegularOrderDetailsCollector(this, action.orderId, null))
    is VerifyOrderAction -> execute(VerifyRegularOrderCollector(this, action.orderId, null))
    is RejectOrderAction -> execute(CancelRegularOrderCollector(this, action.orderId, null))
    is CancelVerificationOrderAction -> execute(
      CancelRegularOrderVerificationCollector(this, action.orderId, null)
    )
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReviewOrderViewModel.handleIntent(intent: ReviewIntent) {
  // Mark-all passes the action's flag; search passes the key before the view model, in the reverse
  // of the other constructors' argument order. Verify and reject take no data from the intent.
  when (intent) {
    is MarkAllAction -> execute(MarkAllLambda(this, intent.isMarked, null))
    is SearchOrders -> execute(SearchOrdersLambda(intent.searchKey, this, null))

    VerifyOrdersAction -> execute(VerifyOrdersLambda(this, null))

    RejectOrdersAction -> execute(RejectOrdersLambda(this, null))

    is ResetPageAction -> {
      // Selections are cleared with the items so none point at rows that are about to be replaced;
      // clearing isLoading lets the page-1 load start even if an earlier load had not yet
      // finished.
      selectedItems.clear()
      currentPage = 1
      items.clear()
      isLoading = false
      execute(ReviewOrderLoadPendingOrdersLambda(this, buildParams(), null))
    }

    // Same guard as the customer list: no new page is requested while a load is in progress.
    LoadMoreAction -> {
      if (!isLoading) {
        execute(ReviewOrderLoadPendingOrdersLambda(this, buildParams(), null))
      }
    }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ZenvoTecAdvisorViewModel.handleIntent(intent: ZenvoTecAdvisorAction) {
  // Fetching the list and removing the selected advisors both use the zenvoTecId from the action.
  when (intent) {
    is MarkAllEvent -> execute { SelectAllAdvisorsAction(this, intent.isMarked)() }
    is AdvisorSearchAction -> execute { SearchAdvisorsAction(this, intent.searchKey)() }
    is FetchAdvisorListAction -> execute { FetchAdvisorsAction(this, intent.zenvoTecId)() }
    is RemoveAdvisorsAction -> execute {
      RemoveSelectedAdvisorsAction(this, intent.zenvoTecId)()
    }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ZenvoTecAddAdvisorViewModel.handleIntent(intent: AdvisorAction) {
  // The mark-all event runs the deselect lambda; only the submit branch takes an id from the
  // action.
  when (intent) {
    is MarkAllAdvisorsAction -> execute(DeselectAllAdvisorsLambda(this))
    is AddAdvisorRefreshAction -> execute(FetchAdvisorsLambda(this))
    is AdvisorsListSearch -> execute(FilterAdvisorsLambda(this, intent.searchKey))
    is AddAdvisors -> execute { SubmitAdvisorsLambda(this, intent.zenvoTecId)() }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ZenvoTecViewModel.handleIntent(intent: ZenvoTecEvent) {
  // Add builds its action and invokes it inside the execute block; the other four branches pass
  // the action object to execute directly.
  when (intent) {
    is ZenvoTecRefreshAction -> execute(RefreshZenvoTecListAction(this))
    is FetchZenvoTecListCommand -> execute(FetchZenvoTecListAction(this, intent.salesAreaId))
    is AddZenvoTecCommand -> execute {
      AddZenvoTecCollectAction(this, intent.params).invoke()
    }

    is EditZenvoTecCommand -> execute(EditZenvoTecAction(this, intent.params))
    is DeleteZenvoTecCommand -> execute(DeleteZenvoTecAction(this, intent.params))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun EditCustomerViewModel.handleAction(action: EditCustomerAction3) {
  // The single branch saves the customer with the params carried by the action.
  when (action) {
    is EditCustomerAction2 -> execute(SaveCustomerCoroutine(this, action.params, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UserLocationViewModel.handleAction(action: UserLocationAction) {
  when (action) {
    // Only the GetOrderIdAction value is handled; it starts the location fetch with no data from
    // the action.
    UserLocationAction.GetOrderIdAction -> execute(UserLocationFetchLambda(this, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReturnOrderProductsViewModel.handleAction(action: ReturnOrderProductsAction) {
  // These branches call the view model's own methods inside the execute block instead of building
  // a lambda object.
  when (action) {
    is ReturnOrderProductsRefreshAction -> execute { fetchProductList() }
    is SearchProductAction -> execute { searchProducts(action.searchKey) }
    is AddProductToCart -> execute { toggleProduct(action.product) }
    is FetchProductFactor -> execute { fetchProductFactors(action.customerId) }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UpdateDoctorViewModel.handleAction(action: DoctorRequest) {
  // The four lookup fetches take no data from the action; only the update request carries params.
  when (action) {
    FetchBloodGroupsAction -> execute(FetchBloodGroupsLambda(this))
    FetchCitiesAction -> execute(FetchCitiesLambda(this))
    FetchDoctorGradesAction -> execute(FetchDoctorGradesLambda(this))
    FetchSpecialitiesAction -> execute(FetchSpecialitiesLambda(this))
    is UpdateDoctorRequest -> execute(UpdateDoctorLambda(this, action.params))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CreateDoctorViewModel.handleAction(action: CreateDoctorAction) {
  when (action) {
    // The sales area id is read from shared preferences under the key "salesAreaId" when the block
    // runs, not when the action is created.
    CreateDoctorSalesAreaAction -> execute {
      ZenvoTecFetchLambda(this, sharedPrefHelper.getString("salesAreaId"))()
    }
    // Each of these four branches loads one lookup list: reset loads blood groups, validate loads
    // cities, clear loads doctor grades and submit fetches specialities. Only CreateDoctorAction2
    // sends the form params.
    CreateDoctorResetAction -> execute(LoadBloodGroups(this))
    CreateDoctorValidateAction -> execute(LoadCities(this))
    CreateDoctorClearAction -> execute(LoadDoctorGrades(this))
    CreateDoctorSubmitAction -> execute { DoctorSpecialityFetchLambda(this)() }
    is CreateDoctorAction2 -> execute(SubmitDoctorLambda(this, action.params))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UserProfileViewModel.handleAction(action: UserProfileAction) {
  when (action) {
    is UpdateUserAvatarEvent -> execute(UpdateAvatarLambda(this, action.params, null))
    // The clear action reloads the profile; the avatar update carries its params.
    UserProfileClearAction -> execute(FetchProfileLambda(this, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UpdateOrderViewModel.handleAction(action: UpdateOrderAction) {
  // The customer id selects the area list and the area id selects the delivery dates, so dates can
  // only be requested once an area id is known.
  when (action) {
    is UpdateOrder -> execute(UpdateRegularOrderLambda(this, action.params, null))
    is FetchCustomerAreaList -> execute(FetchCustomerAreaLambda(this, action.customerId, null))
    is FetchEstimatedDeliveryDates -> execute(FetchEstimatedDeliveryDatesLambda(this, action.areaId, null))
    is UpdateOrderRefreshAction -> execute(LoadOrdersLambda(this, null))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun MrtSurveyViewModel.handleAction(action: MrtSurveyAction) {
  // History is fetched with the action's params; a filter reset refetches the full survey list.
  when (action) {
    is SurveyHistoryRequest -> execute { fetchSurveyHistoryLambda(this, action.params) }
    is FilterResetAction -> execute { fetchSurveyListLambda(this) }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CreateCustomerViewModel.handleAction(action: CreateCustomerAction) {
  // The params action creates the customer; the clear action fetches the element list.
  when (action) {
    is CreateCustomerParamsAction -> execute { createCustomerLambda(this, action.params) }
    is CreateCustomerClearAction -> execute { fetchElementListLambda(this) }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UpdateReturnOrderViewModel.handleAction(action: UpdateReturnOrderAction2) {
  when (action) {
    is UpdateReturnOrderAction -> {
      // The draft params are written to the debug log before the update runs.
      Timber.d(action.params.toString())
      execute(UpdateDraftLambda(this, action.params))
    }
    // The reset action runs the update lambda without params.
    UpdateReturnOrderResetAction -> execute(UpdateReturnOrderLambda(this))
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun SyroNixViewModel.handleAction(action: SyroNixAction) {
  // Every branch builds its lambda and invokes it inside the execute block; refresh fetches the
  // territory list and the other four pass the action's params.
  when (action) {
    is SyroNixRefreshAction -> execute { FetchTerritoryListLambda(this)() }
    is FetchSurveyInfoAction -> execute { FetchSurveyInfoLambda(this, action.params)() }
    is CreateSurveyAction -> execute { CreateSurveyLambda(this, action.params)() }
    is UploadRxRequest -> execute { UploadRxLambda(this, action.params)() }
    is UpdateSurveyRequest -> execute { UpdateSurveyLambda(this, action.params)() }
  }
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReturnHistoryViewModel.handleAction(action: ReturnHistoryAction) {
  // The search lambda takes the key first and the view model second.
  when (action) {
    is SearchReturnAction -> execute { ReturnHistorySearchLambda(action.searchKey, this)() }
    is ReturnHistoryRefreshAction -> execute { ReturnHistoryFetchLambda(this)() }
  }
}

/**
 * Forwards to the fragment's intentLauncher; dispatcher kind 2 uses it.
 */
@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CreateDoctorFragment.launchIntent(intent: Intent) {
  intentLauncher.launch(intent)
}

/**
 * Same forwarding for the profile screen; dispatcher kind 22 uses it.
 */
@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun UserProfileFragment.launchIntent(intent: Intent) {
  intentLauncher.launch(intent)
}

// Shows a "yyyy-MM-dd" date as "dd MMM yyyy"; a date that can't be parsed leaves the field empty.
@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun DateFieldBinding.showDate(date: String) {
  // Stays empty unless both parse and format succeed, so a bad input clears the field rather than
  // keeping an older value.
  var formatted = ""
  val dateView: TextView = dateText
  // A fixed US locale keeps the month abbreviation in English whatever the device locale is.
  val locale = Locale.US
  val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
  try {
    // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into a
    // real date instead of failing, and text after the date is ignored.
    val parsed = inputFormat.parse(date)
    val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", locale)
    formatted = outputFormat.format(parsed!!)
  } catch (e: ParseException) {
    e.printStackTrace()
  }
  dateView.text = formatted
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReturnHistoryFragment.openReturnOrder(entity: ReturnOrderHistoryApiEntity) {
  // The return invoice id fills the deep-link string resource's format argument before the string
  // is parsed into a Uri.
  val link = getString(R.string.return_details_deep_link, entity.returnInvoiceId)
  navigateToDeepLink(this, Uri.parse(link), null, false)
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun CreditLimitRequestFragment.openRequest(request: CreditLimitRequest) {
  // Same pattern as the return history link, with the credit limit request id as the argument.
  val link = getString(R.string.credit_limit_request_details_deep_link, request.id)
  navigateToDeepLink(this, Uri.parse(link), null, false)
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun MrtSurveyFragment.openSurvey(mrtSurvey: MrtSurveyListApiEntity) {
  // Same pattern again, with the survey id as the argument.
  val link = getString(R.string.mrt_survey_details_deep_link, mrtSurvey.mrtSurveyId)
  navigateToDeepLink(this, Uri.parse(link), null, false)
}

@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator", "UNUSED_PARAMETER")
inline fun ZenvoTecAddAdvisorFragment.onAdvisorClicked(advisor: AdvisorListApiEntity) {
  // The clicked advisor is not read; the fragment recomputes its selection state through
  // onAdvisorSelectionChanged.
  onAdvisorSelectionChanged()
}

// Adds the picked product and clears the search field.
@Suppress("NOTHING_TO_INLINE", "LongLine", "SpreadOperator")
inline fun ReturnOrderProductSelectionFragment.addProduct(product: ProductListApiEntity) {
  // The product goes to the view model's onAction wrapped in AddProductToCart; binding!! throws if
  // this runs after the view binding has been cleared.
  getViewModel().onAction(AddProductToCart(product))
  (binding!! as ReturnOrderProductSelectionBinding).searchInput.setText("")
}

/**
 * Passes an event to one of the handlers above; [kind] selects the handler and [target] is the
 * screen, binding or view model it runs on.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
  /**
   * Kinds 0 to 28 each select one handler; any other value, negative ones included, falls through
   * to the edit-customer branch. A target or value of the wrong type, or a null value, makes the
   * cast throw before any handler runs. For example, kind 3 with a DateFieldBinding target and a
   * date string fills that binding's date field.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> (target as UpdateDoctorViewModel).handleAction(value as DoctorRequest)
      1 -> (target as LoginViewModel).handleAction(value as LoginAction2)
      // Kinds 2 and 22 both launch an Intent but cast the target to different fragment types, so
      // they cannot be swapped.
      2 -> (target as CreateDoctorFragment).launchIntent(value as Intent)
      3 -> (target as DateFieldBinding).showDate(value as String)
      4 -> (target as CreateDoctorViewModel).handleAction(value as CreateDoctorAction)
      5 -> (target as ReturnHistoryFragment).openReturnOrder(value as ReturnOrderHistoryApiEntity)
      6 -> (target as ReturnHistoryViewModel).handleAction(value as ReturnHistoryAction)
      7 -> (target as UpdateOrderViewModel).handleAction(value as UpdateOrderAction)
      8 -> (target as ZenvoTecViewModel).handleIntent(value as ZenvoTecEvent)
      9 -> (target as CreditLimitRequestFragment).openRequest(value as CreditLimitRequest)
      10 -> (target as PendingCreditLimitViewModel).handleAction(value as PendingCreditLimitAction)
      11 -> (target as ZenvoTecAddAdvisorFragment).onAdvisorClicked(value as AdvisorListApiEntity)
      12 -> (target as ZenvoTecAddAdvisorViewModel).handleIntent(value as AdvisorAction)
      13 -> (target as ReturnOrderProductSelectionFragment).addProduct(value as ProductListApiEntity)
      14 -> (target as ReturnOrderProductsViewModel).handleAction(value as ReturnOrderProductsAction)
      15 -> (target as UpdateReturnOrderViewModel).handleAction(value as UpdateReturnOrderAction2)
      16 -> (target as CreditLimitRequestDetailsViewModel).handleAction(value as CreditLimitDetailsAction)
      17 -> (target as ZenvoTecAdvisorViewModel).handleIntent(value as ZenvoTecAdvisorAction)
      18 -> (target as GalteRioDetailsViewModel).handleAction(value as GalteRioAction)
      19 -> (target as UserLocationViewModel).handleAction(value as UserLocationAction)
      20 -> (target as ReviewOrderViewModel).handleIntent(value as ReviewIntent)
      21 -> (target as CustomerViewModel).handleAction(value as CustomerAction)
      22 -> (target as UserProfileFragment).launchIntent(value as Intent)
      23 -> (target as UserProfileViewModel).handleAction(value as UserProfileAction)
      24 -> (target as MrtSurveyFragment).openSurvey(value as MrtSurveyListApiEntity)
      25 -> (target as MrtSurveyViewModel).handleAction(value as MrtSurveyAction)
      26 -> (target as ReviewOrderDetailsViewModel).handleAction(value as ReviewOrderAction)
      27 -> (target as CreateCustomerViewModel).handleAction(value as CreateCustomerAction)
      28 -> (target as SyroNixViewModel).handleAction(value as SyroNixAction)
      else -> (target as EditCustomerViewModel).handleAction(value as EditCustomerAction3)
    }
  }
}
