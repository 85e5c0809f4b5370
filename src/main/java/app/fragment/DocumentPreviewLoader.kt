/*
 * Turns an activity result into a document preview: the picked image is decoded off the main
 * thread, shown in documentIv and stored on the view model as a base64 data-URI string. When there
 * is no result data or no bitmap can be loaded, the screen and attachmentBase64 are left
 * unchanged. It must run in a coroutine whose context can touch views, because the view updates
 * run on the caller's context after withContext returns.
 */
package app.fragment

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import app.media.BitmapLoader
import androidx.activity.result.ActivityResult as ActivityResultHolder
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentPreviewLoader(private val result: ActivityResultHolder, private val df: ApplyLeaveFragment) {
    suspend operator fun invoke() {
        val data = result.data
        val fileUri = data?.data
        val context = df.requireContext()
        val mImagePath: Bitmap? = withContext(Dispatchers.IO) {
            BitmapLoader(fileUri, context).load()
        }
        if (mImagePath != null) {
            df.binding.headerBinding.documentIv.visibility = View.VISIBLE
            df.binding.headerBinding.documentIv.setImageBitmap(mImagePath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the output.
            mImagePath.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val encoded = Base64.encodeToString(
                byteArrayOutputStream.toByteArray(),
                Base64.DEFAULT
            )
            val uploadPhotoStringVal = "data:image/jpeg;base64,${encoded}"
            df.viewModel.attachmentBase64 = uploadPhotoStringVal
        }
    }
}
