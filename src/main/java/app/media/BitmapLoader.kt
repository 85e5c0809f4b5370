/*
 * Decodes the image at uri into a Bitmap through the content resolver. A null uri returns null
 * without any I/O.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

class BitmapLoader(private val uri: Uri?, private val context: Context) {
    fun load(): Bitmap? = uri?.let {
        // Android 9 and later use ImageDecoder, and older versions fall back to MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(
                    context.contentResolver, it
                )
            )
        } else {
            MediaStore.Images.Media.getBitmap(
                context.contentResolver,
                it
            )
        }
    }
}
