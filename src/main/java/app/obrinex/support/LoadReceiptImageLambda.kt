/*
 * Loads the image picked through an activity result into the fragment: the URI in the result is
 * decoded to a bitmap off the main thread, shown in docImageIv, and kept on the view model as a
 * base64 string.
 */
package app.obrinex.support

import android.graphics.Bitmap
import android.util.Base64
import app.dailyreport.ui.DailyReportBinding as ObriNexBinding
import app.media.BitmapLoader
import com.jallatro.obrinex.ObriNexFragment
import androidx.activity.result.ActivityResult as a_2
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadReceiptImageLambda(private val resultHolder: a_2, private val fragment: ObriNexFragment): suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(p1: CoroutineScope) {
      val intent = resultHolder.data
      val uri = intent?.data
      val context = fragment.requireContext()
      // Decoding runs on Dispatchers.IO, and the view calls after it resume on the caller's
      // dispatcher; a missing intent or URI is passed on as null.
      val imageBitmap = withContext(Dispatchers.IO) { BitmapLoader(uri, context).load() }
      val docImageIv = fragment.requireBinding().docImageIv
      // The image view is visible only when a bitmap was produced and gone otherwise.
      docImageIv.setVisibility(if (imageBitmap != null) 0 else 8)
      if (imageBitmap != null) {
         (fragment.binding!! as ObriNexBinding).docImageIv.setImageBitmap(imageBitmap)
         val viewModel = fragment.viewModel
         // The picked image is kept on the view model as a base64 data URI
         val stream = ByteArrayOutputStream()
         imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
         viewModel.receiptImage = "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), 0)
      }
   }
}
