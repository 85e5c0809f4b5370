/*
 * Shows one official-information record as a bottom sheet that stays fully expanded and cannot be
 * cancelled, with a button that leads to an update form. The record comes in through the
 * constructor. setUpViews copies its fields into the card binding, reformatting dates and filling
 * string templates. The update button serializes the record with gson, Base64-encodes the JSON
 * into the form URL, opens that URL and closes the sheet.
 */
package app.ui.base

import android.net.Uri
import android.os.Bundle
import app.cyvino.IntentLauncher
import app.scheduling.base64Encode
import app.ui.layout.OrderCardBinding
import app.ui.lifecycle.onClick
import app.util.formatDate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.jallatro.entity.hrm.OfficialInformationApiEntity

/**
 * The default record, all blank strings and zeros, gives the class a no-argument constructor,
 * which the system needs when it re-creates the fragment.
 */
class DralaLorFragment(
    val dralaLor: OfficialInformationApiEntity = OfficialInformationApiEntity("", "", "", "", "", "", "", "", "", "", "", "", "", 0, "", 0, 0,
        "", "", "", "", "", "")
) :
    HiltBaseFragment<OrderCardBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Nothing here assigns it, so it must be set before the update button is tapped, or the
     * lateinit read throws.
     */
    lateinit var gson: Gson
    /**
     * Kind 2 of the callback casts the fragment's dialog on first access, so this must only be
     * read once the dialog exists, as it is in setUpViews.
     */
    private val bottomSheet by lazy(DralaLorCallback(this, 2))

    override fun setUpViews() {
        // Back presses and outside touches no longer close the sheet; only cancelIV and the update
        // button call dismiss.
        isCancelable = false
        (bottomSheet as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.apply {
            quantityTv.text = dralaLor.deptName
            noteTv.text = dralaLor.designationName
            emailTv.text = dralaLor.empType
            taxTv.text = dralaLor.officeTime
            totalTv.text = dralaLor.joinDesignation
            // The start time arrives with a time part, unlike the other dates below, so its input
            // pattern also parses hours, minutes and seconds before dropping them.
            discountTv.text = dralaLor.startTime.formatDate(oldFormat = "dd-MMM-yyyy hh:mm:ss", newFormat = "dd MMM yyyy")
            // The numeric period is turned into a string before it is put into the months
            // template.
            statusTv.text = getString(R.string.months, "${dralaLor.probationPeriod}")
            shippingTv.text = dralaLor.probationPeriodEndDate.formatDate(oldFormat = "dd-MMM-yyyy", newFormat = "dd MMM yyyy")
            nameTv.text = dralaLor.salesSheetShowIn
            codeTv.text = dralaLor.salaryPaymentMode
            titleTv.text = getString(R.string.percentage, "${dralaLor.salaryBankPercent}")
            subtitleTv.text = getString(R.string.percentage, "${dralaLor.salaryCashPercent}")
            priceTv.text = dralaLor.confirmationDate.formatDate(oldFormat = "dd-MMM-yyyy", newFormat = "dd MMM yyyy")
            dateTv.text = dralaLor.retirementDate.formatDate(oldFormat = "dd-MMM-yyyy", newFormat = "dd MMM yyyy")
            phoneTv.text = dralaLor.separationType
            addressTv.text = dralaLor.separationEffectDate
            cancelIV.onClick {
                dismiss()
            }

            updateDralaLorTv.onClick {
                // Mirrors kind 1 of DralaLorCallback; keep the two sequences in step.
                val jsonString = gson.toJson(dralaLor)
                val encoded = jsonString.base64Encode()
                val formUrl = getString(R.string.formUrl, encoded)
                IntentLauncher.openUri(this@DralaLorFragment, Uri.parse(formUrl), null, false)
                dismiss()
            }
        }
    }

    override fun inflateBinding(): OrderCardBinding = OrderCardBinding.inflate(layoutInflater)

}
