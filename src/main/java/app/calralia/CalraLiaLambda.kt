/*
 * Runs one update-chamber screen action per caseId, reading form fields from the fragment's
 * binding and handing requests to viewModel.updateHandler. Case 1 alone yields a value, the
 * existing DoctorChamber decoded from Base64 JSON, and the others return Unit. Image picking and
 * schedule picking reply through CalraLiaCallback cases 0 and 2.
 */
package app.calralia

import app.evsavan.EvsaVanFragment
import app.constants.AppConstants
import app.scheduling.FontUtils
import app.ui.lifecycle.textOf
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.entity.doctor.DoctorChamber
import com.jallatro.calralia.CalraLiaFragment

// Actions of the update chamber screen, chosen by caseId.
class CalraLiaLambda(
    private val `fragment`: CalraLiaFragment,
    private val caseId: Int,
) : Function0<Any?> {
  override fun invoke(): Any? = when (caseId) {
    0 -> {
      androidx.navigation.fragment.NavHostFragment.findNavController(`fragment`).navigateUp()
      Unit
    }
    1 -> `fragment`.gson.fromJson(FontUtils.base64Decode(`fragment`.calraLiaUiState.existingChamberJson), DoctorChamber::class.java)
    2 -> {
      // Only checked default schedules go into the JSON. A null tag on chamberTypeEt or districtEt
      // becomes the text "null", while the two brand tags fall back to an empty string. The
      // timestamp is the current epoch millis as text.
      `fragment`.viewModel.updateHandler.invoke(CalraLiaRequest(CalraLiaApiUseCase.Params(`fragment`.doctorChamber.chamberId, `fragment`.doctorChamber.advisorId, `fragment`.binding!!.includeChamber.chamberTypeEt.tag.toString(), `fragment`.binding!!.includeChamber.chamberNameEt.textOf(), `fragment`.binding!!.includeChamber.chamberAddressEt.textOf(), `fragment`.binding!!.includeChamber.chamberRoomEt.textOf(), `fragment`.binding!!.includeChamber.assistantNameEt.textOf(), `fragment`.binding!!.includeChamber.assistantPhoneEt.textOf(), `fragment`.gson.toJson(`fragment`.viewModel.defaultSchedules.filter { it.isChecked }), `fragment`.binding!!.includeSchedule.brandPriorityEt.textOf(), (`fragment`.binding!!.includeSchedule.brandTag.tag ?: "").toString(), (`fragment`.binding!!.includeSchedule.zenvoTecTag.tag ?: "").toString(), `fragment`.binding!!.patientPerDaysEt.textOf(), `fragment`.viewModel.selectedSalesAreaId, (System.currentTimeMillis()).toString(), `fragment`.binding!!.includeChamber.districtEt.tag.toString(), `fragment`.binding!!.visitFrequencyEt.textOf())))
      Unit
    }
    3 -> {
      val imagePicker: imagepicker.ImagePicker = imagepicker.ImagePicker(`fragment`)
      imagePicker.mimeTypes = AppConstants.imageMimeTypes
      imagePicker.resetCropDefaults()
      imagePicker.setDefaultMaxFileSize()
      // Picked images are bounded to 1080 by 1080 pixels.
      imagePicker.maxWidth = 1080
      imagePicker.maxHeight = 1080
      imagePicker.pickImage { CalraLiaCallback(`fragment`, 0)(it) }
      Unit
    }
    4 -> {
      `fragment`.viewModel.updateHandler.invoke(NoInputRequest)
      Unit
    }
    else -> {
      // The sheet gets the view model's default schedules, and its selection reaches scheduleEt
      // through CalraLiaCallback case 2.
      EvsaVanFragment(`fragment`.viewModel.defaultSchedules, CalraLiaCallback(`fragment`, 2)).show(`fragment`.childFragmentManager, "EvsaVanBottomSheet")
      Unit
    }
  }
}
