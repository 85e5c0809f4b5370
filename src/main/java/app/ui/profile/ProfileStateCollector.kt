/*
 * Turns values emitted by a profile flow into updates on UserProfileFragment, choosing the
 * behaviour from the mode passed at construction. In the rendering mode each value is cast to
 * Action and becomes a loading indicator, a filled-in profile or an error message. The success
 * path writes profile text, a formatted birth date, a localized sex label and two summary cards
 * straight into the fragment's binding, so collection has to happen on the main thread.
 */
package app.ui.profile

import app.constants.AppConstants
import app.doctorprofile.FragmentEventDispatcher
import app.scheduling.FontUtils
import app.userlocation.map.loadImage
import com.jallatro.userprofile.UserProfileFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/** Mode 0: shows a message for each emitted event. Any other mode: renders the user profile state. */
internal class ProfileStateCollector(
    private val fragment: UserProfileFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * A value of any other type throws ClassCastException in either mode. In the Action mode,
     * ApiErrorState shows its message through errorHandler with a FragmentEventDispatcher built
     * for this fragment.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Null passes the nullable cast and then throws NoWhenBranchMatchedException
                // through the elvis. A non-null value is not read beyond the cast.
                value as CustomerListState? ?: throw NoWhenBranchMatchedException()
                fragment.showToast(fragment.getString(R.string.customer_list))
            }
            else -> when (val state = value as Action) {
                is LoadingState ->
                    fragment.errorHandler.showLoading(state.isLoading)
                is ApiSuccessState -> {
                    // Set to false on every successful load, before any view is touched.
                    AppConstants.isInitialized = false
                    val p = state.userProfileData
                    fragment.binding.apply {
                        profileImageIv.loadImage(p.userInfo.photo)
                        nameText.text = p.userInfo.name
                        addressText.text = p.userInfo.personDetail.address
                        userInfoBinding.apply {
                            nameText.text = p.userInfo.name
                            roleText.text = p.userInfo.roleVisibleName
                            phoneText.text = p.userInfo.personDetail.phone
                            emailText.text = p.userInfo.email
                            designationText.text = p.userInfo.personDetail.designationName
                            maritalStatusText.text = p.userInfo.personDetail.maritalStatus
                            nidText.text =  p.userInfo.personDetail.nid
                            // Example: "1990-05-14 08:30:00" becomes "14 May 1990, 08:30 AM". Text
                            // that does not match the input pattern raises ParseException, which
                            // is caught so the field shows an empty string. Locale.US keeps month
                            // names and AM/PM markers in English whatever the device locale.
                            dobText.text = try {
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(p.userInfo.personDetail.dob)
                                SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US).format(date!!)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                                ""
                            }
                            fatherNameText.text = p.userInfo.personDetail.fatherName
                            motherNameText.text = p.userInfo.personDetail.motherName
                            bloodGroupText.text = p.userInfo.personDetail.bloodInfo
                            // Only the exact codes M, F and O map to string resources; any other
                            // value leaves the field blank.
                            sexText.text = p.userInfo.personDetail.sex.let{sex->
                                when(sex) {
                                    "M" -> fragment.getString(R.string.male)
                                    "F" -> fragment.getString(R.string.female)
                                    "O" -> fragment.getString(R.string.others)
                                    else -> ""
                                }}
                        }
                        // Bind dynamic values
                        val summary = p.deliverySummary

                        val badge = deliveryCard

                        // Today's delivered and pending invoice counts are shown as plain numbers.
                        // The two collection amounts go through FontUtils.formatAmount.
                        badge.valueText.text = summary.totalDeliveredInvoicesToday.toString()
                        badge.footerText.text = summary.totalPendingInvoicesToday.toString()
                        badge.subtitleText.text = FontUtils.formatAmount(summary.totalCollectionAmountToday)
                        badge.titleText.text = FontUtils.formatAmount(summary.collectionAmountThisMonth)




                        val summaryA = p.pelvoMex

                          // Each field takes the first details entry whose item equals the exact
                          // label. A missing label gives 0 for both count and amount, so the card
                          // shows zeros instead of failing.
                          achievementCard.apply {

                            // total
                            footerText.text =
                                (summaryA.details
                                    .find { it.item == "Total Order" }
                                    ?.qty ?: 0).toString()

                              valueText.text =
                                  FontUtils.formatAmount(summaryA.details
                                      .find { it.item == "Total Order" }
                                      ?.amount ?: 0)

                            // monthly
                            subtitleText.text =
                                (summaryA.details
                                    .find { it.item == "Monthly Order" }
                                    ?.qty ?: 0).toString()

                            // The monthly figures use the same lookup with the "Monthly Order"
                            // label, so the details list is scanned four times per emission.
                            titleText.text =
                                FontUtils.formatAmount(
                                    summaryA.details
                                        .find { it.item == "Monthly Order" }
                                        ?.amount ?: 0
                                )
                        }
                    }
                }
                is ApiErrorState ->
                    fragment.errorHandler.showError(state.message, FragmentEventDispatcher(fragment, 12))
            }
        }
    }
}
