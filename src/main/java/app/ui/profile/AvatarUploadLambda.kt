/*
 * Handles an image-picker result: decodes the chosen image on Dispatchers.IO, shows it in the
 * profile image view, then sends it to the view model as a Base64 data string inside an avatar
 * update event.
 */
package app.ui.profile

import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import app.media.BitmapLoader
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.userprofile.UserProfileFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext

internal suspend fun avatarUploadLambda(result: ActivityResult, fragment: UserProfileFragment) {
    val uri = result.data?.data
    val bitmap: Bitmap? = withContext(Dispatchers.IO) { BitmapLoader(uri, fragment.requireContext()).load() }
    // A null bitmap skips both the display and the upload.
    bitmap?.let {
        fragment.binding.profileImageIv.setImageBitmap(bitmap)
        val byteArrayOutput = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutput)
        // Flag 0 is Base64.DEFAULT.
        fragment.viewModel.userName = "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutput.toByteArray(), 0)
        fragment.viewModel.actionHandler(
            UpdateUserAvatarEvent(
                UpdateUserAvatarApiUseCase.Params(
                    fragment.sharedPrefHelper.getPref("userName"),
                    fragment.viewModel.userName,
                    fragment.sharedPrefHelper.getPref("userName")
                )
            )
        )
    }
}
