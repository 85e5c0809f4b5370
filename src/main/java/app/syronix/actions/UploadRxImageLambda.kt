/*
 * Takes an image picked through an activity result and loads it as a Bitmap on the IO dispatcher.
 * It then encodes the image to a Base64 data string and passes an upload request for the
 * fragment's survey to the view model's pageHelper.
 */
package app.syronix.actions

import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.result.ActivityResult
import app.media.BitmapLoader
import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import com.jallatro.syronix.SyroNixFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadRxImageLambda(
    private val result: ActivityResult,
    private val fragment: SyroNixFragment,
) {

    suspend operator fun invoke() {
        // The result intent or its URI may be null, and the value is handed to BitmapLoader as it
        // is.
        val uri = result.data?.data
        val bitmap = withContext(
            Dispatchers.IO, { BitmapLoader(
                uri, fragment.requireContext(),
            ).load() }
        )
        // If loading yields null, nothing is encoded and no request is sent.
        bitmap?.let {
            val stream = ByteArrayOutputStream()
            it.compress(
                Bitmap.CompressFormat.PNG, 100, stream
            )
            // The Base64 text of the compressed bytes follows the data prefix to form the image
            // value sent in the request.
            val path =
                "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), 0)
            // The params carry the surveyId from the fragment's navigation arguments, a file name
            // and the encoded image, and they are wrapped in a CloseEvent.
            fragment.viewModel.pageHelper.invoke(
                CloseEvent(
                    UploadRxApiUseCase.Params(

                        fragment.args.surveyId, "test.jpg", path
                    )
                )
            )
        }
    }
}
