package com.jallatro.delivery

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate

// The bank part of the payment forms (S41 invoice payment, S44 customer payment), as a user fills it.

/** Taps the item showing [text] in the drop-down of [field], once the drop-down holds it. */
internal fun AppTest.pickFromDropDown(field: Int, text: String) {
    val dropDown = view<AutoCompleteTextView>(field)
    fun index() = dropDown.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == text } }
    waitUntil("$text in the drop-down") { index() != null }
    dropDown.showDropDown()
    idle() // the shown list is laid out
    dropDown.listSelection = index()!!
    dropDown.performCompletion()
    idle()
}

/** Taps [field] and sets [date] in the date picker it opens. */
internal fun AppTest.pickDate(field: Int, date: LocalDate) {
    click(field)
    waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** Taps [button], chooses Gallery and hands back a picked JPEG, as the image picker does; waits until [preview] shows it. */
internal fun AppTest.pickPhoto(button: Int, preview: Int) {
    click(button)
    waitUntil("the image source chooser") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonGallery)?.isShown == true }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonGallery)!!.performClick()
    val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no image picker started")
    assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.intent.component?.className)
    // A content Uri of a JPEG (the shadow resolver serves it as a stream), as the picker answers.
    val image = Uri.parse("content://com.android.providers.media.documents/document/image%3A77")
    val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(jpeg.toByteArray()))
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
    waitUntil("the picked photo") { view<View>(preview).isShown }
}
