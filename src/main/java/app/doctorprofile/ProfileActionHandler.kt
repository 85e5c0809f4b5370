/*
 * One callable runs one of several chamber actions chosen by the actionId fixed at construction.
 * Each branch casts its argument to the type that branch expects, so a wrong value throws
 * ClassCastException. Id 2 opens a details sheet wired with new handlers for ids 3 and 0, so that
 * sheet's callbacks come back through this class.
 */
package app.doctorprofile

import android.content.Intent
import android.net.Uri
import app.cyvino.IntentLauncher
import com.jallatro.doctorprofile.DoctorProfileFragment
import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase
import com.jallatro.entity.doctor.DoctorChamber

class ProfileActionHandler(
        private val fragment: DoctorProfileFragment,
        private val actionId: Int
) : (Any) -> Unit {
    
    override fun invoke(value: Any) {
        when (actionId) {
            0 -> {
                val chamber = value as DoctorChamber
                // The chamber is serialized with the fragment's gson, base64-encoded and put into
                // the deep-link format string before the URI is opened.
                val uri = Uri.parse(
                        fragment.getString(
                                R.string.deep_link_call_uri,
                                fragment.gson.toJson(chamber).base64Encode()
                        )
                )
                IntentLauncher.openUri(fragment, uri)
            }

            1 -> {
                // The Intent is passed unchanged to the fragment's image picker launcher.
                fragment.imagePickerLauncher.launch(value as Intent)
            }
            
            2 -> {
                val chamber = value as DoctorChamber
                ChamberDetailsItem(
                    chamber,
                    ProfileActionHandler(fragment, 3),
                    ProfileActionHandler(fragment, 0)
                ).show(fragment.childFragmentManager, "ChamberDetailsBottomSheet")
            }

            else -> {
                // Every id other than 0, 1 and 2 lands here, including the 3 given to the details
                // sheet, and asks the view model to close this chamber by its chamberId.
                val chamber = value as DoctorChamber
                fragment.viewModel.dispatch(CloseChamberAction(CloseChamberApiUseCase.Params(chamber.chamberId)))
            }
        }
    }
}
