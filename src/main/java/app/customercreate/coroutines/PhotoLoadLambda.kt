package app.customercreate.coroutines

import Y9.M_2
import android.graphics.Bitmap
import android.util.Base64
import app.media.BitmapLoader
import com.jallatro.customercreate.CreateCustomerFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext
import ui.binding2.FormLayoutBinding

/**
 * The avatar and the stored image change only when a bitmap is decoded. Otherwise both keep their
 * previous values.
 */
suspend fun photoLoadLambda(photoFile : d.a_2,fragment : CreateCustomerFragment){


    val uri = photoFile.q?.data
    val context = fragment.requireContext();
    // Decoding runs on M_2.b, so the calling context is not blocked while the image loads.
    val bitmap = withContext(M_2.b, BitmapLoader(uri,context))
    if(bitmap != null){

        (fragment.binding!! as FormLayoutBinding).avatar.setImageBitmap(bitmap);
        val byteArrayOutputStream = ByteArrayOutputStream();
        // The quality value of 100 has no effect on PNG output.
        bitmap.compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream);
        val encodedImage = "data:image/jpeg;base64,${Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)}";
        fragment.viewModel.selectedCustomerCode = encodedImage;

    }





}
