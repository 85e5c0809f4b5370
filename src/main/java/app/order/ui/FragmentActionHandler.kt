/*
 * Sends a three-argument callback to one screen's action, chosen by caseIndex. Each case casts the
 * stored fragment to one concrete fragment class and casts p1, p2 and p3 to the types that screen
 * expects, so the index must match the fragment's class or a ClassCastException is thrown. Most
 * cases combine the arguments with the fragment's own state into API use case params and pass them
 * to a view model action. Case 4 instead opens a deep link or shows a bottom sheet. The meaning of
 * p1 to p3 changes from case to case.
 */
package app.order.ui

import android.net.Uri
import app.base.BaseSnackbarFragment
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.entity.alriza.VisitingWithApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.updateorder.UpdateOrderFragment
import app.torvefen.AddDoctorAction
import alriza.details.VisitDoctor
import app.scheduling.base64Encode as toBase64
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.cyvino.IntentLauncher
import databinding.FragmentPlaceOrderBinding as DetailsBinding
import app.dravefen.ChangeAdvisorAction
import app.zenvotec.selection.ClickDispatcher
import app.diff3.SurveyHistoryRequest
import app.drabevex.review.PlanDayBottomSheetDialogFragment
import updateorder.UpdateOrder
import updateorder.UpdateOrderBinding

// Each case index serves a callback of a different screen
class FragmentActionHandler(
    val fragment: BaseSnackbarFragment<*>,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any index other than 0 to 5 falls into the else branch, so an unknown index is treated
        // as a DraveFenFragment.
        when (caseIndex) {
            0 -> {
                val fragment = this.fragment as PlaceOrderFragment
                // The double-bang cast throws if the fragment's binding is null when the callback
                // fires.
                val binding = fragment.binding!! as DetailsBinding
                // Here p1 is the phone, p2 the delivery address and p3 the order note. The
                // delivery date and sales area come from view tags and become empty strings when a
                // tag is null.
                fragment.viewModel.placeOrder.invoke(
                    ChamberUiEvent(
                        PlaceRegularOrderApiUseCase.Params(
                            customerId = fragment.customer.customerId,
                            sbuId = fragment.customer.sbuId,
                            orderDetails = fragment.gson.toJson(fragment.viewModel.orderItems),
                            deliveryAddress = (p2 as String),
                            orderNote = (p3 as String),
                            estDeliveryDate = binding.estimatedDeliveryDateTv.tag?.toString().orEmpty(),
                            salesAreaId = binding.dropdown.tag?.toString().orEmpty(),
                            phone = (p1 as String)
                        )
                    )
                )
            }

            1 -> {
                val fragment = this.fragment as TorveFenDetailsFragment
                // The reporting time joins the plan date and the time in p3 with one space, so
                // planDate X and p3 Y give "X Y". p2 is the doctor id and p1 the chamber id.
                fragment.viewModel.addDoctor.invoke(
                    AddDoctorAction(
                        AddDoctorApiUseCase.Params(
                            dtpId = fragment.area.dtpId,
                            dtpAraId = fragment.area.dtpAreaId,
                            reportingTime = "${fragment.args.planDate} ${(p3 as String)}",
                            doctorId = (p2 as String),
                            chamberId = (p1 as String)
                        )
                    )
                )
            }

            2 -> {
                val fragment = this.fragment as AlriZaDetailsFragment
                // Latitude and longitude are fixed literals, not read from the device. The
                // selected doctors and the p3 entity are both sent as JSON strings.
                fragment.viewModel.visitDoctor.invoke(
                    VisitDoctor(
                        VisitDoctorApiUseCase.Params(
                            dcrId = fragment.zaltaRo.dtpDetailsId,
                            latitude = "23.777176",
                            longitude = "90.399452",
                            note = (p2 as String),
                            pelnoBex = fragment.gson.toJson(fragment.viewModel.selectedDoctors),
                            guestDoctor = (p1 as String),
                            accompanies = fragment.gson.toJson(p3 as VisitingWithApiEntity)
                        )
                    )
                )
            }

            3 -> {
                val fragment = this.fragment as UpdateOrderFragment
                val binding = fragment.binding!! as UpdateOrderBinding
                // p2 is the address and p3 the note. The date and territory each come from a view
                // tag when one is set, else from the loaded order.
                fragment.viewModel.updateOrder.invoke(
                    UpdateOrder(
                        UpdateRegularOrderApiUseCase.Params(
                            orderId = fragment.regularOrderDetails.orderDetails.orderId,
                            orderDetails = fragment.gson.toJson(fragment.orderItems),
                            customerId = fragment.regularOrderDetails.orderDetails.customerId,
                            deliveryAddress = (p2 as String),
                            deliveryDate = with(binding.deliveryDateView.tag) {
                                // A tagged date in "dd MMM yyyy" form is rewritten as "yyyy-MM-dd
                                // HH:mm:ss". Because the input carries no time, the time part is
                                // always 00:00:00.
                                if (this != null) {
                                    val inputDateString = this.toString()
                                    // The fixed English US locale lets English month abbreviations
                                    // parse whatever the device locale is.
                                    val inputDateFormat =
                                        SimpleDateFormat("dd MMM yyyy", Locale("en", "US"))
                                    try {
                                        val date: Date =
                                            inputDateFormat.parse(inputDateString) as Date
                                        val outputDateFormat =
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US"))

                                        outputDateFormat.format(date)

                                    } catch (e: ParseException) {
                                        // On a parse failure the stack trace is printed and an
                                        // empty string is sent as the delivery date.
                                        e.printStackTrace()
                                        ""
                                    }
                                } else {
                                    // With no tag, the order's stored estDeliveryDate is sent
                                    // unchanged, without reformatting.
                                    fragment.regularOrderDetails.orderDetails.estDeliveryDate
                                }
                            },
                            orderNote = (p3 as String),
                            territoryId = if (binding.territoryView.tag != null){
                                // A set tag overrides the order's stored territoryId.
                                binding.territoryView.tag.toString()
                            }else{
                                fragment.regularOrderDetails.orderDetails.territoryId
                            }
                        )
                    )
                )
            }

            4 -> {
                val fragment = this.fragment as GalteRioDetailsFragment
                // p1 must be an MtpDay. Its visitFlag alone decides between the deep link and the
                // bottom sheet.
                if ((p1 as MtpDay).visitFlag == "D") {
                    // The day is serialized to JSON, Base64-encoded and placed into the deep link
                    // string resource as its format argument.
                    IntentLauncher.openUri(
                        fragment,
                        Uri.parse(
                            fragment.getString(
                                R.string.tour_plan_day_deep_link,
                                fragment.gson.toJson(p1).toBase64()
                            )
                        ),
                        null,
                        false
                    )
                } else {
                    val verifyDate = fragment.zaltaRoReview.verifyDate
                    // The sheet gets the p2 text, the review's verify date and two
                    // ClickDispatchers with indices 10 and 9. The first carries the p3 string and
                    // the second the day itself.
                    val bottomSheet = PlanDayBottomSheetDialogFragment(
                        p2 as String,
                        verifyDate,
                        ClickDispatcher(10, fragment, p3 as String),
                        ClickDispatcher(9, fragment, p1),
                    )
                    bottomSheet.show(fragment.childFragmentManager, "ZaltaRoDetailsBottomSheet")
                }

            }

            5 -> {
                val fragment = this.fragment as MrtSurveyFragment
                // The argument order differs from the params order: p1 is the start date, p2 the
                // end date and p3 the saId.
                fragment.viewModel.fetchSurveyHistory.invoke(
                    SurveyHistoryRequest(
                        FetchSurveyHistoryApiUseCase.Params(
                            saId = p3 as String,
                            startDate = p1 as String,
                            endDate = p2 as String,
                        )
                    )
                )
            }

            else -> {
                val fragment = this.fragment as DraveFenFragment
                // p3 must be a boxed Int, so passing a String flag here throws.
                fragment.viewModel.changeAdvisor.invoke(
                    ChangeAdvisorAction(
                        ChangeAdvisorApiUseCase.Params(
                            rxId = p1 as String,
                            advisorId = p2 as String,
                            isPrescription = p3 as Int
                        )
                    )
                )
            }
        }
    }

}
