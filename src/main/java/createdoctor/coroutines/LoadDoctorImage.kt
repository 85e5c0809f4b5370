/*
 * Turns a picked image result into a bitmap and shows it in the fragment's image view. It also
 * stores a Base64 data string of that image on the view model. Decoding runs on the IO dispatcher.
 * The view update and the store happen after withContext returns, back on the caller's dispatcher.
 * If no bitmap comes back, nothing is changed.
 */
package createdoctor.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResult
import com.jallatro.createdoctor.CreateDoctorFragment
import app.media.BitmapLoader
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadDoctorImage(result: ActivityResult, fragment: CreateDoctorFragment) {
    // The uri is null when the result carries no intent or the intent has no data; it is still
    // passed to the loader as is.
    val uri: Uri? = result.data?.data
    val context: Context = fragment.requireContext()
    val loaderTask = BitmapLoader(uri, context)
    val dispatcher = Dispatchers.IO
    // withContext suspends until load finishes on IO, keeping decoding off the caller's thread.
    val bitmap: Bitmap? = withContext(dispatcher) { loaderTask.load() }
    // A null bitmap skips the whole block, so neither the view nor the view model is touched.
    bitmap?.let { loadedBitmap: Bitmap ->
        val binding0 = fragment.requireBinding()
        val imageView = binding0.imageView
        imageView.setImageBitmap(loadedBitmap)
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        val bitmap2 = loadedBitmap
        val format = Bitmap.CompressFormat.PNG
        val quality = 100
        val stream = outputStream
        // PNG is lossless, so the quality of 100 has no effect on the bytes written.
        bitmap2.compress(format, quality, stream)
        val imageBytes: ByteArray = outputStream.toByteArray()
        // Every 3 input bytes become 4 Base64 characters, so a 300-byte image yields 400
        // characters before the prefix is added.
        val base64Image: String = Base64.encodeToString(imageBytes, 0)
        val prefix = "data:image/jpeg;base64," + base64Image
        fragment.viewModel.selectedAreaId = prefix
    }
}
