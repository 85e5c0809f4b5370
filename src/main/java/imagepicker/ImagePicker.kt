/*
 * Collects image-picking options and turns them into an Intent for ImagePickerActivity, with each
 * option stored as a bundle extra. Callers set the public fields or call the setters, then call
 * pickImage. When the source is BOTH, pickImage first shows a dialog with gallery and camera
 * buttons; otherwise it hands the finished Intent straight to the callback. Choosing a button
 * overwrites imageProvider, so later calls skip the chooser until setDefaultSource puts BOTH back.
 * Launching the Intent is left to the callback.
 */
package imagepicker

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.dhaval2404.imagepicker.constant.ImageProvider

class ImagePicker(fragment: Fragment) {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so the picker
     * can only be built after attachment. The activity is captured once and reused for both the
     * dialog and the Intent.
     */
    val activity = fragment.requireActivity()
    var imageProvider = ImageProvider.BOTH
    var mimeTypes: Array<String> = arrayOf()
    var crop = false
    var cropX = 0f
    var cropY = 0f
    var maxWidth = 0
    var maxHeight = 0
    var maxFileSize = 0L

    fun setDefaultMaxFileSize() {
        // Gives 524288, that is 512 times 1024, which buildIntent writes to extra.image_max_size.
        // Until this is called, the field stays 0.
        maxFileSize = 512 * 1024L
    }

    /** Lets the user choose camera or gallery (the chooser; the default source). */
    fun setDefaultSource() {
        imageProvider = ImageProvider.BOTH
    }

    fun pickImage(onResult: (Intent) -> Unit) {
        when (imageProvider) {
            ImageProvider.BOTH -> {
                showImagePickerChooserDialog(onResult = onResult)
            }
            else -> onResult(buildIntent())
        }
    }

    private fun showImagePickerChooserDialog(onResult: (Intent) -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.image_picker_dialog, null)
        val builder = AlertDialog.Builder(activity)
        builder
            .setTitle(R.string.choose_image_source)
            .setView(view)
            .setOnCancelListener { }
            .setNegativeButton(R.string.dismiss) { _, _ -> }
            .setOnDismissListener { }

        val dialog: Dialog = builder.create()
        dialog.show()

        // The !! throws if the inflated layout lacks the button id. Each button sets the provider
        // before buildIntent reads it, passes the Intent on, then closes the dialog. Cancelling or
        // the dismiss button does nothing, so onResult is never called.
        view.findViewById<View>(R.id.buttonGallery)!!.setOnClickListener {
            imageProvider = ImageProvider.GALLERY
            onResult(buildIntent())
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.buttonCamera)!!.setOnClickListener {
            imageProvider = ImageProvider.CAMERA
            onResult(buildIntent())
            dialog.dismiss()
        }
    }

    fun buildIntent(): Intent {
        val intent = Intent(activity, ImagePickerActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("extra.image_provider", imageProvider)
        bundle.putStringArray("extra.mime_types", mimeTypes)
        bundle.putBoolean("extra.crop", crop)
        bundle.putFloat("extra.crop_x", cropX)
        bundle.putFloat("extra.crop_y", cropY)
        bundle.putInt("extra.max_width", maxWidth)
        bundle.putInt("extra.max_height", maxHeight)
        bundle.putLong("extra.image_max_size", maxFileSize)
        bundle.putString("extra.save_directory", null)
        intent.putExtras(bundle)
        return intent
    }

    /**
     * Sets both crop values to 1 and turns cropping on, so calling enableImageCropping afterwards
     * changes nothing.
     */
    fun resetCropDefaults() {
        cropX = 1f
        cropY = 1f
        crop = true
    }

    /** Crops the picked picture (the profile's picture picker asks for it after resetCropDefaults). */
    fun enableImageCropping() {
        crop = true
    }

    /** The largest width and height the picked picture is scaled to. */
    fun setMaxSize(width: Int, height: Int) {
        maxWidth = width
        maxHeight = height
    }
}
