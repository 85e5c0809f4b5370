/*
 * Loads the image returned in an activity result into the fragment's document image view. It also
 * stores the image on the view model as a base64 data URI string.
 */
package zenvivio.support

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import app.media.BitmapLoader
import com.jallatro.zenvivio.ZenviVioFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocumentImageLoader(
    private val host: ActivityResult,
    private val fragment: ZenviVioFragment
) {

    suspend operator fun invoke() {
        val uri = host.data?.data
        val context = fragment.requireContext()
        // Loading runs on the IO dispatcher so the main thread is not blocked; the view updates
        // below run back on the calling context.
        val bitmap = withContext(Dispatchers.IO) { BitmapLoader(uri, context).load() }
        val binding = fragment.binding
        // The view is hidden when no bitmap was obtained, so an earlier image is not left showing.
        binding.docImageIv.isVisible = bitmap != null
        if (bitmap != null) {
            fragment.binding
                .docImageIv
                .setImageBitmap(bitmap)
            val model = fragment.viewModel
            val outStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            // Base64.DEFAULT wraps the encoded output into lines rather than returning one
            // unbroken string.
            model.selectedAccountNo =
                "data:image/jpeg;base64,${Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT)}"
        }
    }

}
