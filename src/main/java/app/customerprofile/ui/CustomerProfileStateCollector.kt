/*
 * Updates the customer profile fragment from flow values, with the case index fixing how each
 * value is read. Index 0, as used by profileLoad, treats values as UiEffect and shows messages, in
 * one case also leaving the screen. Any other index treats values as ApiResult2. Errors go to
 * Holder with a new ErrorState, loading toggles the error handler, and success fills the header,
 * footer and enrollment panels of fragment.binding. A value of the wrong type for the chosen index
 * throws ClassCastException at the cast.
 */
package app.customerprofile.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector as Emitter
import androidx.navigation.fragment.findNavController
import com.jallatro.customerprofile.R
import app.customerprofile.ui.ShowToast as ErrorMessageEffect
import app.customerprofile.ui.ApiError as CollectionsLoaded
import app.customerprofile.ui.ApiSuccess as ChamberInitEvent
import app.customerprofile.ui.LoadingState as AreaListState
import app.ui.state.Holder
import app.userlocation.map.loadImage
import app.util2.formatCompactNumber
import app.util2.stripBrackets
import com.jallatro.customerprofile.CustomerProfileFragment

class CustomerProfileStateCollector (private val fragment: CustomerProfileFragment, private val caseIndex: Int) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // This is a statement when without else, so UiEffect types matching neither branch
                // are ignored.
                when (val uiEffect = value as UiEffect) {
                    // Matched with equals, not a type check. It sets the global
                    // AppConstants.isInitialized flag before showing the draft error and
                    // navigating up.
                    CreditRequestAction -> {
                        AppConstants.isInitialized = true
                        val message = fragment.getString(R.string.order_draft_error_msg)
                        fragment.showMessage(message)
                        fragment.findNavController().navigateUp()
                    }
                    is ErrorMessageEffect -> {
                        val message = uiEffect.message
                        fragment.showMessage(message)
                    }
                }
            }
            else -> {
                when (val result = value as ApiResult2) {
                    is CollectionsLoaded -> {
                        // ApiError (imported as CollectionsLoaded) hands its message to Holder
                        // together with the fragment's error handler and an ErrorState bound to
                        // this fragment.
                        Holder.showError(
                            fragment.errorHandler,
                            result.message,
                            ErrorState(fragment)
                        )
                    }
                    is ChamberInitEvent -> {
                        // The credit limit list is set up again on every success emission, before
                        // any view is filled.
                        fragment.setupCreditLimitList()

                        val customerProfile = result.userProfileData.customerProfile
                        // binding is force-unwrapped, so a success that arrives while the fragment
                        // has no binding throws NullPointerException.
                        with(fragment.binding!!){
                            customerImageIv.loadImage(customerProfile.photoPath)
                            nameText.text = fragment.getString(R.string.customer_name_format, customerProfile.displayName, customerProfile.displayCode, customerProfile.hqType)
                            subtitle.text = customerProfile.address
                            // This is an exact string match: customerType "422" picks the pharmacy
                            // hint, and any other value, empty included, picks the chamber hint.
                            titleText.text = if (customerProfile.customerType == "422") {
                                fragment.getString(R.string.pharmacy_hint)
                            } else {
                                fragment.getString(R.string.chamber_hint)
                            }
                            // Only the exact value "Credit" shows the limit text; any other flag
                            // shows cash flow.
                            val status = if (customerProfile.creditFlag == "Credit") {
                                fragment.getString(R.string.limit_flow)
                            } else {
                                fragment.getString(R.string.cash_flow)
                            }
                            statusText.text = status

                            // Each total goes through toInt() before compact formatting. The
                            // mapping is orders to valueView, invoices to subtitleView, returns to
                            // footerView and due to titleView.
                            header.valueView.text = customerProfile.totalOrder.toInt().formatCompactNumber()
                            header.subtitleView.text = customerProfile.totalInvoice.toInt().formatCompactNumber()
                            header.footerView.text = customerProfile.totalReturn.toInt().formatCompactNumber()
                            header.titleView.text = customerProfile.currentDue.toInt().formatCompactNumber()

                            footer.let {
                                // The footer view names do not describe their contents, and this
                                // mapping is the only guide; for example, tinNo goes to
                                // recyclerView and nid to secondCheckBox.
                                it.dateView.text = fragment.getString(R.string.customer_name_format, customerProfile.displayName, customerProfile.displayCode, customerProfile.hqType)
                                it.thirdCheckBox.text = customerProfile.displayName
                                it.titleView.text = customerProfile.phone
                                it.priceView.text = customerProfile.email
                                it.recyclerView.text = customerProfile.tinNo
                                it.firstCheckBox.text = customerProfile.tradeLicenseNo
                                it.secondCheckBox.text = customerProfile.nid
                                // List.toString() gives "[A, B]" for two areas, which then passes
                                // through stripBrackets. An empty area list gives "[]".
                                it.imageView.text = customerProfile.customerAreaInfo.map { areaInfo -> areaInfo.areaName }.toString().stripBrackets()
                                it.subtitleView.text = customerProfile.drugLicNo
                            }

                            // The button shows only when no verify date is set, a verifier is
                            // recorded, that verifier equals the stored userId, and the userId is
                            // neither "256" nor "201".
                            verifyBtn.isVisible = customerProfile.activateVerifyDate.isEmpty() && customerProfile.activateVerifyBy.isNotEmpty() && fragment.sharedPrefHelper.getString(
                                "userId") != "256" && fragment.sharedPrefHelper.getString("userId") != "201" && customerProfile.activateVerifyBy == fragment.sharedPrefHelper.getString("userId")

                            // This is the same condition in another order. When true, it hides
                            // facilityInfoCv; when false, it leaves that card's visibility as it
                            // was.
                            if (customerProfile.activateVerifyDate.isEmpty() && customerProfile.activateVerifyBy.isNotEmpty() && customerProfile.activateVerifyBy == fragment.sharedPrefHelper.getString("userId") && fragment.sharedPrefHelper.getString("userId") != "256" && fragment.sharedPrefHelper.getString("userId") != "201"){
                                facilityInfoCv.isGone = true
                            }
                        }

                        val userData = result.userProfileData.customerProfile
                        with(fragment.binding!!) {
                            // enrollState "E" shows the update card, "E" or "R" hides the edit
                            // icon, and release info shows only for "R" with a non-empty release
                            // area name.
                            updateBasicInfoCv.isVisible = userData.enrollState == "E"
                            editCustomerIv.isGone = userData.enrollState == "E" || userData.enrollState == "R"
                            releaseInfoCv.isVisible = userData.enrollState == "R" && userData.enrollDataJson.releaseInfo.releaseAreaName.isNotEmpty()

                            extraBinding.let {
                                it.typeText.text = userData.enrollDataJson.customerInfo.displayName
                                it.footerText.text = userData.enrollDataJson.personInfo.name
                                it.emailText.text = userData.enrollDataJson.customerInfo.phone
                                it.amountText.text = userData.enrollDataJson.personInfo.email
                                it.footerDateText.text = userData.enrollDataJson.personInfo.tin
                                it.codeText.text = userData.tradeLicenseNo
                                it.remarkText.text = userData.enrollDataJson.personInfo.nid
                                it.footerCodeText.text = userData.customerAreaInfo.map { area -> area.areaName }.toString().stripBrackets()
                                it.dateText.text = userData.drugLicNo
                                // Here the business type from the enrollment data, not
                                // customerType, decides the hint; "422" picks pharmacy and any
                                // other value picks the generic label.
                                it.addressText.text = if (userData.enrollDataJson.customerInfo.businessType == "422") {
                                    fragment.getString(R.string.pharmacy_hint)
                                } else {
                                    fragment.getString(R.string.type_of_business)
                                }

                                // AIT challan
                                it.nameText.text = if (userData.enrollDataJson.customerInfo.aitChallan == "N") {
                                    // Only the exact value "N" reads as no; any other value, empty
                                    // included, shows yes. The VAT and MR flags below follow the
                                    // same rule.
                                    fragment.getString(R.string.txt_edit_pharmacy_no)
                                } else {
                                    fragment.getString(R.string.txt_edit_pharmacy_yes)
                                }

                                // Ait Duration
                                it.phoneText.text = fragment.getString(R.string.ait_duration_format, userData.enrollDataJson.customerInfo.aitDuration)

                                // VAT challan
                                it.footerAmountText.text = if (userData.enrollDataJson.customerInfo.vatChallan == "N") {
                                    fragment.getString(R.string.txt_edit_pharmacy_no)
                                } else {
                                    fragment.getString(R.string.txt_edit_pharmacy_yes)
                                }

                                // MR required
                                it.countText.text = if (userData.enrollDataJson.customerInfo.mrRequired == "N") {
                                    fragment.getString(R.string.txt_edit_pharmacy_no)
                                } else {
                                    fragment.getString(R.string.txt_edit_pharmacy_yes)
                                }
                            }

                            // labelText is set from the release area name even when releaseInfoCv
                            // is hidden or the name is empty.
                            labelText.text = fragment.getString(R.string.format_label_text, userData.enrollDataJson.releaseInfo.releaseAreaName)
                        }
                    }
                    is AreaListState -> {
                        // LoadingState (imported as AreaListState) passes its loading flag
                        // straight to the error handler.
                        fragment.errorHandler.showLoading(result.loading)
                    }
                }
            }
        }
    }
}
