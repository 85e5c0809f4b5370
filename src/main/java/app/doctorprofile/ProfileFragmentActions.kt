/*
 * No-argument callbacks for the doctor profile screen, each picking one action by the actionId
 * fixed at construction. The actions are closing the doctor, opening a chamber-list deep link,
 * navigating up, a warning dialog, opening a URL built from the doctor id, showing the document,
 * and opening the image picker. Id 3 builds its dialog with another instance of this class using
 * id 0. The close dispatch is therefore reached through that dialog rather than directly.
 */
package app.doctorprofile

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import app.cyvino.IntentLauncher
import com.jallatro.doctorprofile.DoctorProfileFragment

class ProfileFragmentActions(
        private val fragment: DoctorProfileFragment,
        private val actionId: Int
) : () -> Unit {
    
    override fun invoke() {
        when (actionId) {
            0 -> {
                // The doctor id comes from the fragment's nav args, not from the loaded doctor, so
                // it works before the profile has loaded.
                fragment.viewModel.dispatch(CloseDoctorAction(fragment.navArgs.doctorId))
            }

            1 -> {
                // If the view model has no doctor yet, nothing happens and no link is opened.
                fragment.viewModel.doctor?.let { doctor ->
                    val uri = Uri.parse(
                            fragment.getString(
                                    R.string.deep_link_chamber_list_uri,
                                    fragment.gson.toJson(doctor).base64Encode()
                            )
                    )
                    IntentLauncher.openUri(fragment, uri)
                }
            }

            2 -> fragment.findNavController().navigateUp()
            3 -> {
                val activity = fragment.requireActivity()
                val title = fragment.getString(R.string.warning_message)
                val body = fragment.getString(R.string.close_doctor_warning)
                // The dialog gets the id-0 action, which dispatches CloseDoctorAction, together
                // with FragmentWarmup(1).
                showConfirmDialog(
                        activity,
                        title,
                        body,
                        ProfileFragmentActions(fragment, 0),
                        FragmentWarmup(1)
                )
            }

            4 -> {
                // With no loaded doctor, an empty string is put into the URL instead.
                val doctorTelephoneKey: String = fragment.viewModel.doctor?.doctorId ?: ""
                val url = fragment.getString(R.string.t_me_telephone_url, doctorTelephoneKey, null)
                IntentLauncher.openUri(fragment, url.toUri())
            }

            5 -> {
                // The document URL is passed to the dialog exactly as the view model holds it.
                val url = fragment.viewModel.documentUrl
                val activity = fragment.requireActivity()
                showDocumentDialog(activity, url)
            }

            else -> fragment.openImagePicker()
        }
    }
}
