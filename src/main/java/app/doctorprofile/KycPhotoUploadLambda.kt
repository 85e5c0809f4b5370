/*
 * Loads the image picked in an activity result, shows it in the profile's item section and sends
 * it as a base64 data string in a KYC upload action for the profile's advisor. Decoding happens on
 * the IO dispatcher, and display and upload follow in the caller's context.
 */
package app.doctorprofile

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import app.media.BitmapLoader
import com.jallatro.doctorprofile.DoctorProfileFragment
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext

class KycPhotoUploadLambda(
    private val activityResult: ActivityResult,
    private val fragment: DoctorProfileFragment,
) {
    suspend operator fun invoke() {
        val uri = activityResult.data?.data
        val context = fragment.requireContext()
        // When the loader returns null, nothing is shown and nothing is uploaded.
        withContext(kotlinx.coroutines.Dispatchers.IO) { BitmapLoader(uri, context).load() }?.let { bitmap ->
            fragment.binding.itemSection.image.setImageBitmap(bitmap)

            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            val base64ImageString = "data:image/jpeg;base64,$encodedImage"

            // The advisor id comes from the navigation arguments, and the file name is the current
            // time in milliseconds as text.
            fragment.viewModel.actionHandler.invoke(
                UploadDoctorKycAction(
                    UploadDoctorKYCApiUseCase.Params(
                        advisorId = fragment.navArgs.advisorId,
                        fileOriginalName = System.currentTimeMillis().toString(),
                        base64EncodedFile = base64ImageString
                    )
                )
            )
        }
    }
}
