/*
 * Takes an activity result carrying an image URI and loads its bitmap off the main thread. It
 * shows the image in the form's avatar view and stores a base64 data-URI string of it in the view
 * model's selectedCustomerCode.
 */
package app.customercreate.coroutines

import kotlinx.coroutines.Dispatchers
import androidx.activity.result.ActivityResult
import android.graphics.Bitmap
import android.util.Base64
import app.media.BitmapLoader
import com.jallatro.customercreate.CreateCustomerFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext
import ui.binding2.FormLayoutBinding

suspend fun photoLoadLambda(photoFile : ActivityResult,fragment : CreateCustomerFragment){


    val uri = photoFile.data?.data
    val context = fragment.requireContext();
    // withContext resumes on the caller's dispatcher, so the view update below runs where the
    // caller started.
    val bitmap = withContext(Dispatchers.IO) { BitmapLoader(uri, context).load() }
    // A null bitmap leaves both the avatar and selectedCustomerCode unchanged.
    if(bitmap != null){

        (fragment.binding!! as FormLayoutBinding).avatar.setImageBitmap(bitmap);
        val byteArrayOutputStream = ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream);
        val encodedImage = "data:image/jpeg;base64,${Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0)}";
        fragment.viewModel.selectedCustomerCode = encodedImage;

    }





}
