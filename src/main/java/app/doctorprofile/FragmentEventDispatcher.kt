/*
 * Routes one input value to a screen-specific action, with the branch chosen by the kind fixed at
 * construction. Each branch casts the owner to the fragment type it expects, so a mismatched owner
 * and kind pair throws ClassCastException when invoked. Most branches build an event from the
 * fragment's navigation arguments or view model state and pass it to a handler on that fragment's
 * view model. Kinds 4, 9 and 10 instead add converted input to a list the fragment or its view
 * model holds, then ask the fragment to rebuild its display.
 */
package app.doctorprofile

import app.base.BaseSnackbarFragment
import app.creditlimit.CreditLimitRequestDetailsFragmentArgs
import app.creditlimit.FetchDetailsEvent
import app.torvefen.ui.AddNewZenvoTecInList
import app.dashboard.home.HomeOpenEvent
import app.invoice.events.FetchInvoiceDetailsAction
import app.invoice.events.InvoiceDetailsFragmentArgs
import app.login.LoginClearAction
import app.syronix.actions.SyroNixRefreshAction
import app.order.ui.FetchCartItems
import orderdetails.FetchOrderDetailsEvent
import orderdetails.OrderDetailsFragmentArgs
import app.reviewdetails.FetchOrderDetailsAction
import app.reviewdetails.ReviewOrderDetailsArgs
import app.reviewrequest.ui.ReviewRequestEvent
import app.splash.SplashScreenEvent
import app.ui.base2.FetchBatchListAction
import app.ui.base2.productArguments
import updateorder.OrderItemsDetails
import app.ui.profile.UserProfileClearAction
import velralio.AddNewZenvoTecInList as AddZaltaRoZenvoTec
import velralio.zenvoTecHandler
import app.lorvavik.FetchAdvisorListAction
import app.lorvavik.LorvaVikFragmentArgs
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.dashboard.HomeFragment
import com.jallatro.doctorprofile.DoctorProfileFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.login.LoginFragment
import com.jallatro.syronix.SyroNixFragment
import com.jallatro.orderdetails.OrderDetailsFragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import com.jallatro.reviewrequest.ReviewRequestFragment
import com.jallatro.lorvavik.LorvaVikFragment
import com.jallatro.splash.SplashScreenFragment
import com.jallatro.velralio.VelraLioFragment
import com.jallatro.updateorder.UpdateOrderFragment
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment
import com.jallatro.userprofile.UserProfileFragment
import torvefen.ui.FetchTorveFenAction
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Nineteen numbered kinds, 0 to 18, have their own branch and the rest share the default; owner
 * must be the fragment type of the branch its kind selects.
 */
class FragmentEventDispatcher(
    private val owner: BaseSnackbarFragment<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The expected type of input depends on kind: a Number for most kinds, one entity for kinds 1,
     * 4 and 7, and a list of product entities for 9 and 10. The list cast is unchecked, so a wrong
     * element type fails only inside map.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            // Requests the doctor profile for the advisor id taken from the fragment's navigation
            // arguments.
            0 -> {
                (input as Number).toInt()
                run {
                    (owner as DoctorProfileFragment).viewModel.actionHandler.invoke(
                        FetchDoctorProfileAction(
                            owner.navArgs.advisorId
                        )
                    )
                }
            }
            // input must be a ZenvoTecUnderSalesAreaApiEntity; it is added to the area list.
            1 -> {
                run {
                    (owner as TorveFenAddAreaFragment).viewModel.eventDispatcher.invoke(
                        AddNewZenvoTecInList(input as ZenvoTecUnderSalesAreaApiEntity)
                    )
                }
            }
            // Fetches cart items for the customer the place-order fragment holds, keyed by both
            // its customer id and its sbu id.
            2 -> {
                (input as Number).toInt()
                run {
                    (owner as PlaceOrderFragment).viewModel.fetchCartAction.invoke(
                        FetchCartItems(
                            customerId = owner.customer.customerId,
                            sbuId = owner.customer.sbuId
                        )
                    )
                }
            }
            // Sends the fixed SplashScreenEvent object; nothing from input or the fragment goes
            // into it.
            3 -> {
                (input as Number).toInt()
                run {
                    (owner as SplashScreenFragment).viewModel.actionDispatcher.invoke(
                        SplashScreenEvent
                    )
                }
            }
            4 -> {
                run {
                    // input must be a PelnoBex. Its type and product fields are copied into a
                    // new entry whose first field is "0" and whose last field is "1".
                    val pelnoBex = input as PelnoBex
                    val fragment = owner as AlriZaDetailsFragment
                    val promoMaterialsModel =
                        fragment.viewModel.items
                    val str = pelnoBex.promoType
                    val str2 = pelnoBex.prodId
                    val str3 = pelnoBex.prodName
                    val str4 = pelnoBex.prodCode
                    promoMaterialsModel.add(
                        PelnoBex(
                            "0",
                            str,
                            str2,
                            str3,
                            str4,
                            "1"
                        )
                    )
                    // setupAdapter runs only after the add, so the list it builds can include the
                    // new entry.
                    fragment.setupAdapter()
                }
            }
            // Fetches invoice details for the invoice id in the navigation arguments; reading
            // navArgs.value resolves them, and a value of another type throws on the cast.
            5 -> {
                (input as Number).toInt()
                run {
                    val fragment = owner as InvoiceDetailsFragment
                    fragment.viewModel.eventDispatcher.invoke(
                        FetchInvoiceDetailsAction(
                            invoiceId = (fragment.navArgs.value as InvoiceDetailsFragmentArgs).invoiceId
                        )
                    )
                }
            }
            // Sends HomeOpenEvent, carrying no data from input.
            6 -> {
                (input as Number).toInt()
                run {
                    (owner as HomeFragment).viewModel.eventHandler.invoke(HomeOpenEvent)
                }
            }
            // input must be a ZenvoTecUnderSalesAreaApiEntity; it is handed to the tour-plan
            // micro union handler.
            7 -> {
                run {
                    (owner as VelraLioFragment).viewModel.zenvoTecHandler.invoke(
                        AddZaltaRoZenvoTec(input as ZenvoTecUnderSalesAreaApiEntity)
                    )
                }
            }
            // Sends LoginClearAction to the login view model's navigator.
            8 -> {
                (input as Number).toInt()
                run {
                    (owner as LoginFragment).viewModel.navigator.invoke(LoginClearAction)
                }
            }
            // Each selected product becomes one order line with orderQtyInEach 1. Its uom,
            // calculated price, base tp, base vat, id, code and name are copied; every other
            // quantity and price field is zero, and the batch fields are blank. For example, a
            // product with baseTp 12.5 and baseVat 1.5 becomes a line with tp 12.5, vat 1.5 and
            // payable 0.0.
            9 -> {
                run {
                    val updateOrderFragment = owner as UpdateOrderFragment
                    updateOrderFragment.orderItems.addAll(
                        (input as List<ProductListApiEntity>).map { productListApiEntity ->
                            OrderItemsDetails(
                                accessoriesQuantity = "0",
                                accessoriesSchemeQty = 0,
                                accessoriesSchemeValue = 0,
                                baseUomName = productListApiEntity.uom,
                                baseUomQty = 0,
                                baseUomTp = 0.0,
                                baseUomVat = 0.0,
                                batchNo = 0,
                                batchNumber = "",
                                calculatedProductNetPrice = 0.0,
                                comboProductCode = "",
                                comboProductName = "",
                                computedTradePrice = productListApiEntity.calculatedPrice,
                                free = 0,
                                orderQtyInCombo = 0,
                                orderQtyInEach = 1,
                                payable = 0.0,
                                productNetPrice = 0.0,
                                productTp = 0.0,
                                tp = productListApiEntity.baseTp,
                                vat = productListApiEntity.baseVat,
                                vatValue = 0.0,
                                productId = productListApiEntity.productId,
                                productCode = productListApiEntity.productCode,
                                productName = productListApiEntity.productName
                            )
                        }
                    )
                    // The adapter is rebuilt and the totals recomputed only after every new line
                    // is in orderItems, so both include them.
                    updateOrderFragment.setupItemsAdapter()
                    updateOrderFragment.updateTotals()
                }
            }
            // Each selected product becomes one draft entry holding its id, name, base tp,
            // description, combo pack size and the names of its elements, in that positional
            // order.
            10 -> {
                run {
                    val updateNorvaVioFragment = owner as UpdateNorvaVioFragment
                    updateNorvaVioFragment.draftProducts.addAll(
                        (input as List<ProductListApiEntity>).map { data: ProductListApiEntity ->
                            PelvaViaProductArguments(
                                data.productId,
                                data.productName,
                                data.baseTp,
                                data.productDescription,
                                data.comboPackSize,
                                data.element.map { it.elementName })
                        }
                    )
                    // setUpItemsList runs after the add so the list can show the new drafts.
                    updateNorvaVioFragment.setUpItemsList()
                }
            }
            // Fetches credit limit request details for a customer id; unlike the other branches,
            // navArgs itself, not a value property, is cast to the arguments type.
            11 -> {
                (input as Number).toInt()
                run {
                    val fragment = owner as CreditLimitRequestDetailsFragment
                    fragment.viewModel.eventDispatcher.invoke(
                        FetchDetailsEvent(
                            customerId = (fragment.navArgs as CreditLimitRequestDetailsFragmentArgs).customerId
                        )
                    )
                }
            }
            // Sends UserProfileClearAction to the user profile view model.
            12 -> {
                (input as Number).toInt()
                run {
                    (owner as UserProfileFragment).viewModel.actionHandler.invoke(
                        UserProfileClearAction
                    )
                }
            }
            // Fetches review order details for the order id read through navArgsDelegate, whose
            // value must be a ReviewOrderDetailsArgs.
            13 -> {
                (input as Number).toInt()
                run {
                    val fragment = owner as ReviewOrderDetailsFragment
                    fragment.viewModel.eventDispatcher.invoke(
                        FetchOrderDetailsAction(
                            orderId = (fragment.navArgsDelegate.value as ReviewOrderDetailsArgs).orderId
                        )
                    )
                }
            }
            // Sends SyroNixRefreshAction to the view model's refresh handler.
            14 -> {
                (input as Number).toInt()
                run {
                    (owner as SyroNixFragment).viewModel.refreshHandler.invoke(
                        SyroNixRefreshAction
                    )
                }
            }
            // Sends ReviewRequestEvent through the view model's onEvent.
            15 -> {
                (input as Number).toInt()
                run {
                    (owner as ReviewRequestFragment).viewModel.onEvent.invoke(
                        ReviewRequestEvent
                    )
                }
            }
            // The order id comes from sharedViewModel's value, which must be an
            // OrderDetailsFragmentArgs or the cast throws.
            16 -> {
                (input as Number).toInt()
                run {
                    val fragment = owner as OrderDetailsFragment
                    fragment.viewModel.eventHandler.invoke(
                        FetchOrderDetailsEvent(
                            orderId = (fragment.sharedViewModel.value as OrderDetailsFragmentArgs).orderId
                        )
                    )
                }
            }
            17 -> {
                (input as Number).toInt()
                run {
                    // productArguments must hold PelvaViaProductArguments; they are passed
                    // as-is to the batch list request.
                    val fragment = owner as BatchSelectionFragment
                    fragment.viewModel.eventHandler.invoke(
                        FetchBatchListAction(
                            arguments = fragment.productArguments.value as PelvaViaProductArguments
                        )
                    )
                }
            }
            // Reformats the view model's selected date from the "dd MMM yyyy" text form to
            // "dd-MM-yyyy" before fetching, so the month abbreviation becomes its two-digit
            // number.
            18 -> {
                (input as Number).toInt()
                run {
                    val torveFenFragment = owner as TorveFenFragment
                    var format2: String
                    val simpleDateFormat =
                        SimpleDateFormat("dd MMM yyyy", Locale.US)
                    format2 = try {
                        SimpleDateFormat("dd-MM-yyyy", Locale.US).format(
                            simpleDateFormat.parse(
                                torveFenFragment.viewModel.selectedDate.toString()
                            )!!
                        )
                    } catch (e: ParseException) {
                        // When the selected date's text does not match the pattern, the stack
                        // trace is printed and an empty string is sent as the date, so the fetch
                        // still runs.
                        e.printStackTrace()
                        ""
                    }
                    torveFenFragment.viewModel.eventDispatcher.invoke(
                        FetchTorveFenAction(format2)
                    )
                }
            }
            else -> {
                (input as Number).toInt()
                // Kind 19 and any other value not listed above, including negatives, land here.
                // This branch requests the advisor list for the saId in the LorvaVik args.
                run {
                    (owner as LorvaVikFragment).viewModel.eventDispatcher.invoke(
                        FetchAdvisorListAction(
                            salesAreaId = (owner.argsDelegate.value as LorvaVikFragmentArgs).saId
                        )
                    )
                }
            }
        }
    }
}
