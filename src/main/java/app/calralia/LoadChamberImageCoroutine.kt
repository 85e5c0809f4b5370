/*
 * Loads the picked image off the main thread and shows it in chamberImageIv. It also stores the
 * image Base64-encoded as a data URI in viewModel.selectedSalesAreaId, which CalraLiaLambda case 2
 * sends with the update.
 */
package app.calralia

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import app.media.BitmapLoader
import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

suspend fun loadChamberImage(resultData: ActivityResult, calraLiaScreen: CalraLiaFragment) {
  val uri = resultData.data?.data
  val context = calraLiaScreen.requireContext()
  val bitmapImage: Bitmap? = withContext(Dispatchers.IO) { BitmapLoader(uri, context).load() }
  calraLiaScreen.binding!!.chamberImageIv.apply {
    // A null bitmap hides the image view and leaves the stored value unchanged.
    isVisible = bitmapImage != null
    if (bitmapImage != null)
      {
      setImageBitmap(bitmapImage)
      calraLiaScreen.viewModel.selectedSalesAreaId =
        "data:image/jpeg;base64," + ByteArrayOutputStream().run {
          bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, this)
          Base64.encodeToString(toByteArray(), Base64.DEFAULT)
        }
    }
  }
}
