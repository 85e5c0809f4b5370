/*
 * Shows one doctor chamber's details in an expanded bottom sheet, filling the form's fields from
 * the chamber passed in the constructor. Remove and update pass that same chamber to the caller's
 * callbacks and then close the sheet, while cancel just closes it. The data lives only in
 * constructor arguments, so a restored instance has nothing to show and closes itself.
 */
package app.doctorprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.FormBinding
import app.scheduling.stripBrackets
import app.ui.lifecycle.onClick
import com.jallatro.entity.customer.DistrictApiEntity
import com.jallatro.entity.customer.SubDistrict
import com.jallatro.entity.doctor.DoctorChamber
import com.jallatro.entity.doctor.DoctorElementInfo
import com.jallatro.entity.doctor.SalesAreaInfo

/**
 * Every parameter has a default, giving a no-argument constructor for the system to use when
 * re-creating the fragment; that empty chamber is never shown because onCreate dismisses restored
 * instances.
 */
class ChamberDetailsItem(
    val chamberDetails: DoctorChamber = DoctorChamber("", SalesAreaInfo("", "", ""), "", "", "", "", "", emptyList(), "", "",
        DistrictApiEntity("", "", emptyList()), DoctorElementInfo("", ""), "", "", SubDistrict("", ""), "", ""),
    val onRemove: (Any) -> Unit = {},
    val onUpdate: (Any) -> Unit = {}
) : HiltInjectedSupportFragment<FormBinding>() {

    // Lazy, so the dialog is looked up on first use in setUpViews; the cast throws if the dialog
    // is not a BottomSheetDialog.
    private val sheetController by lazy { requireDialog() as com.google.android.material.bottomsheet.BottomSheetDialog }
    val chamber get() = chamberDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        dismissOnOutsideClick(true)
        // 3 = expanded sheet state
        sheetController.behavior.state = 3
        binding.cancelIV.onClick { dismiss() }
        // Each callback runs before dismiss, so the caller gets the chamber while the sheet is
        // still attached.
        binding.removeBtn.onClick {
            onRemove(chamberDetails)
            dismiss()
        }
        binding.updateBtn.onClick {
            onUpdate(chamberDetails)
            dismiss()
        }
        binding.documentTv.onClick {
            // Opens the image link in any app that handles ACTION_VIEW; the link is only tappable
            // when chamberImage is non-empty.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chamberDetails.chamberImage)))
        }

        binding.fieldValue4.text=chamberDetails.chamberType.elementName
        binding.fieldValue5.text=chamberDetails.chamberName
        binding.fieldValue1.text=chamberDetails.salesAreaInfo.areaName
        binding.nameLabel.text = chamberDetails.chamberAddress
        binding.fieldValue2.text=chamberDetails.districtInfo.districtName
        binding.fieldValue10.text=chamberDetails.subDistrict.subDistrictName
        binding.fieldValue7.text=chamberDetails.chamberPhone
        binding.fieldValue8.text=chamberDetails.roomNo
        binding.emailLabel.text = chamberDetails.assistantName
        binding.phoneLabel.text = chamberDetails.assistantPhone

        // Each schedule becomes one formatted string, and the list's text form is then cleaned up,
        // so two entries read as "[A, B]" before and "A B" after, and any commas inside an entry
        // are dropped too.
        val days = chamberDetails.evsaVan.map { schedule ->
            binding.root.context.getString(
                R.string.chamber_schedule_format,
                schedule.day,
                schedule.startTime,
                schedule.endTime
            )
        }.toString().stripBrackets().replace(",","")


        binding.fieldValue9.text = days
        binding.fieldValue6.text = chamberDetails.avgDailyVisit
        binding.addressLabel.text = chamberDetails.brandPriority
        binding.fieldValue11.text = chamberDetails.visitFrequency
        binding.documentTv.isVisible = chamberDetails.chamberImage.isNotEmpty()


    }
    override fun createBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)

    }
}
