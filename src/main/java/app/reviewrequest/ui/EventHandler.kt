/*
 * Sends one callback to one of many screen-specific actions, chosen by the integer branch fixed at
 * construction. Each branch casts receiver to one view model, fragment, sheet or dialog, and casts
 * the incoming argument to the type that branch expects, so the two constructor values must match.
 * A mismatch fails with a cast exception when the callback runs, not when it is built. View-model
 * branches turn the event's subtype into a work object handed to execute, list screens reset or
 * extend paging state first, fragment branches build a deep link from a string resource and
 * navigate, and sheet and dialog branches apply a selection. Any branch value outside 0 to 28
 * falls through to the batch-selection view model.
 */
package app.reviewrequest.ui

import advisorbinding.AdvisorSelectionBinding
import app.fragment.base.WelneRiaBottomSheet
import app.fragment.base.AdvisorSelectionDialog
import android.net.Uri
import app.ui.binding2.ProductViewBinding as BatchSelectionBinding
import app.ui.base2.BatchAction
import app.ui.base2.FetchBatchListAction
import app.ui.base2.FetchBatchListLambda
import app.ui.base2.SearchBatchAction
import app.ui.base2.SearchBatchLambda
import app.ui.base2.query
import app.fragment.base.onAdvisorSelected
import app.ui.base2.SelectedBatchAction
import app.ui.base2.SelectedBatchLambda
import callbacks.FragmentCallback
import com.quavetor.batchselection.BatchSelectionFragment
import com.quavetor.batchselection.BatchSelectionViewModel
import com.jallatro.zenvivio.ZenviVioViewModel
import com.jallatro.telnerio.TelneRioFragment
import com.jallatro.telnerio.TelneRioViewModel
import com.jallatro.customerprofile.CustomerProfileViewModel
import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import com.jallatro.entity.rxreport.ProductList
import com.jallatro.entity.rxreport.RxEntity
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity
import com.jallatro.notification.NotificationListViewModel
import com.jallatro.orderdetails.OrderDetailsViewModel
import com.jallatro.orderhistory.OrderHistoryViewModel
import com.jallatro.otpverification.OtpVerificationViewModel
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel
import com.jallatro.reviewrequest.ReviewRequestViewModel
import com.jallatro.torvinix.ReviewProductReturnsFragment
import com.jallatro.torvinix.TorviNixViewModel
import com.jallatro.galterio.GalteRioFragment
import com.jallatro.galterio.GalteRioViewModel
import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment
import com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel
import com.jallatro.cyrebex.CyreBexFragment
import com.jallatro.cyrebex.CyreBexViewModel
import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.dravefen.DraveFenViewModel
import com.tasnimulhasan.updateuser.UpdateUserViewModel
import zenvivio.support.param
import zenvivio.support.CollectCustomerPaymentAction
import zenvivio.support.CollectPaymentLambda
import zenvivio.support.CustomerPaymentEvent
import zenvivio.support.FetchBankListLambda
import zenvivio.support.FetchBranchListAction
import zenvivio.support.FetchBranchListLambda
import zenvivio.support.LoadBankList
import app.customerprofile.ui.CustomerProfileEvent
import app.customerprofile.ui.CustomerProfile as FetchProfileAction
import app.customerprofile.ui.FetchProfileLambda
import app.customerprofile.ui.VerifyCustomer as VerifyCustomerEvent
import app.customerprofile.ui.VerifyCustomerLambda
import app.customerselection.ui.CustomerSelectionEvent
import app.customerselection.ui.EmptyEvent
import app.customerselection.ui.FetchCustomerListLambda
import app.customerselection.ui.FetchCustomerPendingOrder
import app.customerselection.ui.FetchPendingOrderLambda
import customerselection.LoadMoreCustomers
import app.customerselection.ui.SearchCustomerLambda
import app.customerselection.ui.SearchCustomerQuery
import app.deliveryhistory.ui.DeliveryHistoryEvent
import app.deliveryhistory.ui.DeliveryRefreshEvent
import app.deliveryhistory.ui.FetchDeliveryHistoryLambda
import historyui.DeliveryFetchEvent as LoadMoreData
import encoding.EncodingUtils as ArgumentEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.lifecycle.ViewUtils as KeyboardUtils
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import navigation.DeepLinkNavigation
import notification.FetchNotificationList
import app.notification.list.NotificationListEvent
import orderdetails.FetchOrderDetails
import orderdetails.FetchOrderDetailsLambda
import orderdetails.FetchOrderProducts
import orderdetails.FetchOrderProductsLambda
import orderdetails.OrderDetailsEvent
import app.orderhistory.FetchOrderHistoryLambda
import app.orderhistory.OrderHistoryEvent
import app.orderhistory.OrderHistoryLoadMore
import app.orderhistory.OrderRefreshEvent
import app.otp.SydaNorSuspend
import app.otp.OtpCountdownTimer
import app.otp.OtpVerificationEvent
import app.otp.OtpVerificationSuspend
import app.otp.ResendAction
import otpverification.VerifyEmployee
import otpverification.VerifyOtp
import app.fragment.payment.query
import app.fragment.payment.CustomerSearchEvent
import app.fragment.payment.CustomerSearchFilter
import app.fragment.payment.FetchCustomers
import app.fragment.payment.FetchCustomersForPaymentCoroutine
import app.fragment.payment.FetchTerritoryListCoroutine
import app.fragment.payment.PaymentCollectionEvent
import app.fragment.payment.RefreshTerritoryList
import app.telnerio.ui.TelneRioEvent
import app.telnerio.ui.FetchTelneRio
import app.telnerio.ui.fetchPendingRequests
import com.jallatro.telnerio.DataVerify as VerifyAllPendingRequests
import app.telnerio.ui.verifyAllPendingRequests
import productupdate.ProductUpdateBottomSheet
import app.pelnerio.PelneRioRequestEvent
import app.pelnerio.FetchTerritoriesLambda
import app.pelnerio.FetchReleaseRequestsLambda
import app.pelnerio.DeliveryResult as RefreshReleaseRequests
import app.pelnerio.RefreshTerritories
import app.pelnerio.ReleaseCustomer as ReleaseCustomerEvent
import app.pelnerio.ReleaseCustomerLambda
import torvinix.internal.FetchPendingReturnsLambda
import torvinix.internal.FetchTorviNix
import app.galterio.fetchGalteRio
import app.galterio.GalteRioEvent
import app.fenvavan.FetchSurveyInfoAction
import app.fenvavan.FetchSurveyInfoLambda
import app.fenvavan.FetchSurveyInfoRequest
import app.cyrebex.fetchSurveyDetailsCoroutine
import app.cyrebex.FetchSurveyDetailsRequest
import app.cyrebex.CyreBexEvent
import app.dravefen.ChangeAdvisorAction
import app.dravefen.FetchAdvisorListAction
import app.dravefen.FetchAdvisorsAction as FetchAdvisorsLambda
import app.dravefen.FetchDraveFenAction
import app.dravefen.FetchRxDetailAction
import app.dravefen.RemoveRxAction
import app.dravefen.RemoveRxAction2 as RemoveRxLambda
import app.dravefen.DraveFenAdvisorChangeLambda
import app.dravefen.ErrorDialogState as DraveFenEvent
import app.dravefen.UpdateProductAction
import app.dravefen.UpdateProductAction2 as UpdateProductLambda
import app.pelnerio.territory.PelneRioBottomSheet
import updateuser.UpdateUser
import app.ui.text.UpdateUserAction
import app.ui.text.UpdateUserExecuteAction
import updateuserbinding.DateBindingView

// One Function1 shared by several screens: [branch] picks the handler, [receiver] is the object it works on.
class EventHandler(
    @JvmField val receiver: Any,
    @JvmField val branch: Int
) : Function1<Any?, Unit> {

    /**
     * Called with whatever the owning screen passes. Nothing is returned, so every effect goes
     * through the receiver: a view-model call, a navigation, a sheet shown or dismissed, or view
     * text set. A p1 that is null or of the wrong type fails at the cast, before any side effect
     * happens.
     */
    override fun invoke(p1: Any?) {
        // The when covers every Int only because of the final else. Values 0 through 28 are
        // matched exactly, and every other value, including negatives, reaches the batch-selection
        // handler at the end.
        when (branch) {
            0 -> {
                // View-model branches cast both sides first, so a mismatched receiver throws
                // ClassCastException before the model sees the event.
                val event = p1 as ReviewRequestEvent
                val model = receiver as ReviewRequestViewModel
                when (event) {
                    // ReviewRequestEvent is matched by equality against the object itself, so only
                    // that single value is forwarded unchanged to onEvent. Any other value of the
                    // type throws NoWhenBranchMatchedException.
                    ReviewRequestEvent -> model.onEvent(event)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val event = p1 as NotificationListEvent
                val model = receiver as NotificationListViewModel
                when (event) {
                    // The notification list has a single event, which always starts the same
                    // fetch. The model is handed to the fetch object as well as used to run it,
                    // and the trailing null fills the last constructor slot.
                    NotificationListEvent -> model.execute(FetchNotificationList(model, null))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val event = p1 as CustomerPaymentEvent
                val model = receiver as ZenviVioViewModel
                when (event) {
                    // LoadBankList is matched by equality and carries no data. The two is-checks
                    // read bankId or param off their event and pass it to the work object, which
                    // is built and invoked inside the block given to execute.
                    LoadBankList -> model.execute { FetchBankListLambda(model)() }
                    is FetchBranchListAction -> model.execute { FetchBranchListLambda(model, event.bankId)() }
                    is CollectCustomerPaymentAction -> model.execute { CollectPaymentLambda(model, event.param)() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val entity = p1 as PendingReturnOrderApiEntity
                val fragment = receiver as ReviewProductReturnsFragment
                // The resource is a format string. returnInvoiceId fills its placeholder, so the
                // id's text form becomes part of the link parsed on the next line.
                val link = fragment.getString(R.string.return_details_deep_link, entity.returnInvoiceId)
                // Every deep-link branch here (3, 7, 9, 13 and 18) ends with this same navigate
                // call with null and false.
                DeepLinkNavigation.navigate(fragment, Uri.parse(link), null, false)
            }
            4 -> {
                val event = p1 as FetchTorviNix
                val model = receiver as TorviNixViewModel
                // Unlike most view-model branches, execute receives the work object itself rather
                // than a block that calls it. roleId is the only field read from the event.
                model.execute(FetchPendingReturnsLambda(model, event.roleId))
            }
            5 -> {
                val serverDate = p1 as String
                val binding = receiver as DateBindingView
                // Shows a yyyy-MM-dd date as dd MMM yyyy and keeps the raw value in the tag.
                val locale = Locale.US
                // Locale.US is used for both patterns, so digits and the three-letter month
                // abbreviation do not change with the device locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
                // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
                // roll over instead of being rejected. Only text that does not fit the pattern at
                // all raises ParseException, and trailing text after a matching prefix is ignored.
                val formatted = try {
                    val date = inputFormat.parse(serverDate)
                    val outputFormat = SimpleDateFormat("dd MMM yyyy", locale)
                    // parse(String) either returns a Date or throws, so the !! does not fail here.
                    outputFormat.format(date!!)
                } catch (e: ParseException) {
                    // On failure the stack trace is printed and the text view is left blank rather
                    // than showing the raw string.
                    e.printStackTrace()
                    ""
                }
                binding.dateTv.text = formatted
                // The tag keeps the unformatted input even when parsing failed, so code reading
                // the tag gets the original value, not the displayed one.
                binding.dateTv.tag = serverDate
            }
            6 -> {
                val event = p1 as UpdateUserAction
                val model = receiver as UpdateUserViewModel
                // Only UpdateUser is handled, and its params go unchanged into the work object run
                // by execute.
                when (event) {
                    is UpdateUser -> model.execute { UpdateUserExecuteAction(model, event.params)() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val entity = p1 as TelneRioApiEntity
                val fragment = receiver as TelneRioFragment
                // customerId fills the customer-details format string. Apart from the resource and
                // entity type, this matches branch 3.
                val link = fragment.getString(R.string.customer_details_deep_link, entity.customerId)
                DeepLinkNavigation.navigate(fragment, Uri.parse(link), null, false)
            }
            8 -> {
                val event = p1 as TelneRioEvent
                val model = receiver as TelneRioViewModel
                // Both events are handled by plain functions that receive the model and run inside
                // execute. Neither event's fields are read.
                when (event) {
                    is FetchTelneRio -> model.execute { fetchPendingRequests(model) }
                    is VerifyAllPendingRequests -> model.execute { verifyAllPendingRequests(model) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val entity = p1 as DrabeVexReviewApiEntity
                val fragment = receiver as GalteRioFragment
                // The whole entity is serialized with the fragment's Gson instance, so every field
                // Gson writes goes into the link, not just an id.
                val json = fragment.gson.toJson(entity)
                // The JSON passes through ArgumentEncoder.encode before it fills the format
                // string, so the link carries the encoded form rather than raw JSON.
                val link = fragment.getString(R.string.review_tour_plan_deep_link, ArgumentEncoder.encode(json))
                DeepLinkNavigation.navigate(fragment, Uri.parse(link), null, false)
            }
            10 -> {
                // The cast result is unused; it only enforces the type, and any
                // GalteRioEvent triggers the same fetch.
                p1 as GalteRioEvent
                val model = receiver as GalteRioViewModel
                model.execute { fetchGalteRio(model) }
            }
            11 -> {
                val event = p1 as OrderDetailsEvent
                val model = receiver as OrderDetailsViewModel
                // Both events carry only orderId and differ just in which work object is run. Each
                // work object is passed straight to execute, with null as its last argument.
                when (event) {
                    is FetchOrderDetails -> model.execute(FetchOrderDetailsLambda(model, event.orderId, null))
                    is FetchOrderProducts -> model.execute(FetchOrderProductsLambda(model, event.orderId, null))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                val event = p1 as CustomerProfileEvent
                val model = receiver as CustomerProfileViewModel
                // FetchProfileAction carries a params object, while VerifyCustomerEvent carries
                // only the customer id. Each is passed through unchanged.
                when (event) {
                    is FetchProfileAction -> model.execute(FetchProfileLambda(model, event.params))
                    is VerifyCustomerEvent -> model.execute(VerifyCustomerLambda(model, event.customerId))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val rx = p1 as RxEntity
                val fragment = receiver as FenvaVanDetailsFragment
                // Two values fill the format: rxId comes from the clicked item, and month is read
                // from the fragment's navigation arguments rather than from the entity.
                val link = fragment.getString(R.string.rx_details_deep_link, rx.rxId, fragment.args.month)
                DeepLinkNavigation.navigate(fragment, Uri.parse(link), null, false)
            }
            14 -> {
                val event = p1 as FetchSurveyInfoRequest
                val model = receiver as FenvaVanDetailsViewModel
                // FetchSurveyInfoAction is the only subtype handled. Its work is started through
                // fetch() rather than by invoking the object.
                when (event) {
                    is FetchSurveyInfoAction -> model.execute { FetchSurveyInfoLambda(model, event.params).fetch() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val event = p1 as PelneRioRequestEvent
                val model = receiver as PelneRioRequestViewModel
                when (event) {
                    // RefreshReleaseRequests and RefreshTerritories are matched by equality and
                    // carry nothing. ReleaseCustomerEvent passes both its customer list and
                    // assignId, and all three run as functions called on the model.
                    RefreshReleaseRequests -> model.execute { model.FetchReleaseRequestsLambda() }
                    RefreshTerritories -> model.execute { model.FetchTerritoriesLambda() }
                    is ReleaseCustomerEvent -> model.execute { model.ReleaseCustomerLambda(event.customers, event.assignId) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val event = p1 as OrderHistoryEvent
                val model = receiver as OrderHistoryViewModel
                when (event) {
                    is OrderRefreshEvent -> {
                        // A refresh resets paging before building params: page goes back to 1, the
                        // list is emptied and isLastPage is cleared. buildParams is called after
                        // these resets so it sees the reset state, and a stale last-page flag
                        // cannot block later load-more events. Moving buildParams above the resets
                        // would build params from the old state.
                        model.page = 1
                        model.orderList.clear()
                        model.isLastPage = false
                        val params = model.buildParams()
                        model.execute(FetchOrderHistoryLambda(model, params, null))
                    }
                    OrderHistoryLoadMore -> {
                        // Load-more does nothing once isLastPage is set, so repeated events at the
                        // end send no request. page is not changed in this branch.
                        if (!model.isLastPage) {
                            val params = model.buildParams()
                            model.execute(FetchOrderHistoryLambda(model, params, null))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                val territory = p1 as TerritoryApiEntity
                val sheet = receiver as PelneRioBottomSheet
                // The territory goes to the sheet's callback first, and the sheet is dismissed
                // only afterwards, so the callback runs while the sheet is still shown.
                sheet.onTerritoryClick(territory)
                sheet.dismiss()
            }
            18 -> {
                val captures = p1 as SurveyDetailsApiEntity
                val fragment = receiver as CyreBexFragment
                // Three values fill this format in order: surveyId from the fragment's arguments,
                // advisorId from the clicked item, then month from the arguments. Their order must
                // match the placeholders in the resource.
                val link = fragment.getString(
                    R.string.survey_advisor_details_deep_link,
                    fragment.args.surveyId,
                    captures.advisorId,
                    fragment.args.month
                )
                DeepLinkNavigation.navigate(fragment, Uri.parse(link), null, false)
            }
            19 -> {
                val event = p1 as CyreBexEvent
                val model = receiver as CyreBexViewModel
                when (event) {
                    is FetchSurveyDetailsRequest -> model.execute { fetchSurveyDetailsCoroutine(model, event.params) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                val event = p1 as OtpVerificationEvent
                val model = receiver as OtpVerificationViewModel
                when (event) {
                    is ResendAction -> {
                        val duration = model.timerDuration
                        // Resend restarts the countdown with the model's stored duration and keeps
                        // the started timer on the model. Unlike the two verify events, it runs
                        // nothing through execute.
                        model.countDownTimer = OtpCountdownTimer(model, duration).start()
                    }
                    is VerifyOtp -> model.execute { OtpVerificationSuspend(model, event.params)() }
                    is VerifyEmployee -> model.execute { SydaNorSuspend(model, event.params)() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                val event = p1 as CustomerSelectionEvent
                val model = receiver as CustomerSelectionViewModel
                when (event) {
                    is EmptyEvent -> {
                        // This uses the same reset pattern as the order-history refresh: page 1,
                        // an empty list and isLastPage cleared, then params built from that state.
                        model.page = 1
                        model.customerList.clear()
                        model.isLastPage = false
                        val params = model.buildParams()
                        model.execute(FetchCustomerListLambda(model, params, null))
                    }
                    LoadMoreCustomers -> {
                        // Skipped entirely once the last page has been reached, and page is not
                        // advanced here.
                        if (!model.isLastPage) {
                            val params = model.buildParams()
                            model.execute(FetchCustomerListLambda(model, params, null))
                        }
                    }
                    is FetchCustomerPendingOrder -> model.execute(FetchPendingOrderLambda(model, event.customerId, null))
                    is SearchCustomerQuery -> {
                        // A search sets page to 1 and empties the list, then sends the query
                        // itself. buildParams is not used for searches.
                        model.page = 1
                        model.customerList.clear()
                        model.execute(SearchCustomerLambda(model, event.query, null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            22 -> {
                val event = p1 as DeliveryHistoryEvent
                val model = receiver as DeliveryHistoryViewModel
                when (event) {
                    is DeliveryRefreshEvent -> {
                        // Delivery history follows the same refresh and load-more rules as
                        // branches 16 and 21, with deliveryList as the list that is reset.
                        model.page = 1
                        model.deliveryList.clear()
                        model.isLastPage = false
                        val params = model.buildParams()
                        model.execute(FetchDeliveryHistoryLambda(model, params, null))
                    }
                    LoadMoreData -> {
                        // A load-more after the last page sends nothing, and page is left
                        // unchanged.
                        if (!model.isLastPage) {
                            val params = model.buildParams()
                            model.execute(FetchDeliveryHistoryLambda(model, params, null))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            23 -> {
                val product = p1 as ProductList
                val fragment = receiver as DraveFenFragment
                // The bottom sheet gets the product and a FragmentCallback wrapping the fragment.
                // It is shown on the child fragment manager under the given tag, so it belongs to
                // this fragment rather than to the activity.
                ProductUpdateBottomSheet(product, FragmentCallback(fragment, 7))
                    .show(fragment.childFragmentManager, "ProductUpdateBottomSheet")
            }
            24 -> {
                val event = p1 as DraveFenEvent
                val model = receiver as DraveFenViewModel
                // Each of the five actions maps to its own work object. Each object is built from
                // the model plus the one payload its event carries: params, or salesAreaId for the
                // advisor list.
                when (event) {
                    is FetchRxDetailAction -> model.execute { FetchDraveFenAction(model, event.params)() }
                    is FetchAdvisorListAction -> model.execute { FetchAdvisorsLambda(model, event.salesAreaId)() }
                    is ChangeAdvisorAction -> model.execute { DraveFenAdvisorChangeLambda(model, event.params)() }
                    is RemoveRxAction -> model.execute { RemoveRxLambda(model, event.params)() }
                    is UpdateProductAction -> model.execute { UpdateProductLambda(model, event.params)() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            25 -> {
                val event = p1 as PaymentCollectionEvent
                val model = receiver as PaymentCollectionViewModel
                when (event) {
                    RefreshTerritoryList -> model.execute { FetchTerritoryListCoroutine(model)() }
                    // RefreshTerritoryList and FetchCustomers.INSTANCE are compared by equality
                    // and take no data. The search event supplies its query, which
                    // CustomerSearchFilter receives before the model, unlike the other work
                    // objects in this branch.
                    FetchCustomers.INSTANCE -> model.execute { FetchCustomersForPaymentCoroutine(model)() }
                    is CustomerSearchEvent -> model.execute { CustomerSearchFilter(event.query, model)() }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                val advisor = p1 as AdvisorListApiEntity
                val sheet = receiver as WelneRiaBottomSheet
                // The same order as branch 17 applies: the selection callback runs before the
                // sheet is dismissed.
                sheet.onAdvisorSelected(advisor)
                sheet.dismiss()
            }
            27 -> {
                val advisor = p1 as AdvisorListApiEntity
                val dialog = receiver as AdvisorSelectionDialog
                // The selected id is stored on the dialog before the views are updated. Each
                // following text write reads binding with !!, so this branch must run while the
                // dialog's binding is set or it throws NullPointerException. The advisor name
                // fills two views and the degree fills one.
                dialog.selectedAdvisorId = advisor.advisorId
                (dialog.binding!! as AdvisorSelectionBinding).advisorNameTv.text = advisor.advisor.advisorName
                (dialog.binding!! as AdvisorSelectionBinding).degreeTv.text = advisor.advisor.degree
                (dialog.binding!! as AdvisorSelectionBinding).selectedAdvisorTv.text = advisor.advisor.advisorName
            }
            28 -> {
                // The batch entity is cast only to check its type and none of its fields are read.
                // Instead, a tap hides the keyboard and asks the view model to fetch the batch
                // list again.
                p1 as ProductBatchApiEntity
                val fragment = receiver as BatchSelectionFragment
                val searchEt = (fragment.binding!! as BatchSelectionBinding).searchEt
                // The keyboard is hidden from the search field before the fetch is requested.
                KeyboardUtils.hideKeyboard(searchEt)
                // FetchBatchListAction is passed to onEvent as an object value. In the final
                // branch of this handler, the same action maps to FetchBatchListLambda.
                fragment.viewModel.onEvent(FetchBatchListAction)
            }
            else -> {
                // Every branch value not matched above ends here, so any receiver that is not a
                // BatchSelectionViewModel throws ClassCastException.
                val event = p1 as BatchAction
                val model = receiver as BatchSelectionViewModel
                // SelectedBatchAction carries arguments and SearchBatchAction carries a query.
                // FetchBatchListAction carries nothing, so its work object is built from the model
                // alone.
                when (event) {
                    is SelectedBatchAction -> model.execute(SelectedBatchLambda(model, event.arguments, null))
                    is FetchBatchListAction -> model.execute(FetchBatchListLambda(model, null))
                    is SearchBatchAction -> model.execute(SearchBatchLambda(model, event.query, null))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

}
