/*
 * Loads the image picked through an activity result, shows it on the form and stores it on the
 * view model as a base64 data URL. Decoding runs on Dispatchers.IO, and the view updates run back
 * on the caller's context.
 */
package app.chamber.event

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import app.binding.screens.FormBinding
import app.media.BitmapLoader
import com.jallatro.createchamber.CreateChamberFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadImageLambda(
        private val fragment: CreateChamberFragment,
        private val fileLoaderResult: ActivityResult
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { BitmapLoader(fileLoaderResult.data?.data, fragment.requireContext()).load() }
        // A null bitmap, for example when no URI came back, hides the image view and leaves
        // viewModel.image unchanged.
        fragment.formBinding.docImageIv.isVisible = bitmap != null
        bitmap?.also {
            (fragment.binding!! as FormBinding).docImageIv.setImageBitmap(it)
            val viewModel = fragment.viewModel
            // The picked image is kept as a base64 data URL
            val stream = ByteArrayOutputStream()
            // The bitmap is written into memory so its bytes can be base64-encoded. PNG is
            // lossless, so the quality value of 100 has no effect.
            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
            viewModel.image = "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }
}
