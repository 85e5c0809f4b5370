/*
 * Shared steps, written as extensions on AppTest, that fill the bank-document part of a payment
 * form the way a user does. They set a date through the date picker, choose the bank and branch
 * from drop-downs, type the document and account numbers, and hand a JPEG back through the image
 * picker's activity result. fillBankDocument runs them in form order. assertPaidWithDocument
 * afterwards checks the payment record the server's store holds.
 */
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
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import stubs.Json
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate

// The bank part of the payment forms (invoice payment, customer payment), as a user fills it.

/** Taps the item showing [text] in the drop-down of [field], once the drop-down holds it. */
internal fun AppTest.pickFromDropDown(field: Int, text: String) {
    val dropDown = view<AutoCompleteTextView>(field)
    // Returns the adapter position whose item's toString equals text. It gives null while the
    // adapter is unset or lacks that item, which is what the wait below polls.
    fun index() = dropDown.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == text } }
    waitUntil("$text in the drop-down") { index() != null }
    // listSelection only takes effect on a shown, laid-out popup list, so the list is shown and
    // the looper idled first. performCompletion then commits the selected item as a tap would.
    dropDown.showDropDown()
    idle() // the shown list is laid out
    dropDown.listSelection = index()!!
    dropDown.performCompletion()
    idle()
}

/** Taps [field] and sets [date] in the date picker it opens. */
internal fun AppTest.pickDate(field: Int, date: LocalDate) {
    click(field)
    // The dialog may open after the click's own work has run, so this waits for it.
    waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePickerDialog counts months from 0, so a March date is passed as month 2.
    picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** Taps [button], chooses Gallery and hands back a picked JPEG, as the image picker does; waits until [preview] shows it. */
internal fun AppTest.pickPhoto(button: Int, preview: Int) {
    click(button)
    // The image source chooser opens as a dialog, and its Gallery button is waited for until
    // shown.
    waitUntil("the image source chooser") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonGallery)?.isShown == true }
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonGallery)!!.performClick()
    // The Gallery tap starts an activity for result. The shadow activity records it, and the next
    // line checks that it is the image picker library's activity.
    val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no image picker started")
    assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.intent.component?.className)
    // A content Uri of a JPEG (the shadow resolver serves it as a stream), as the picker answers.
    val image = Uri.parse("content://com.android.providers.media.documents/document/image%3A77")
    // A 40 by 60 bitmap compressed as JPEG at quality 90 gives real image bytes for the app to
    // read.
    val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Registering the stream with the shadow content resolver lets the app open the content Uri
    // and read those bytes.
    shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(jpeg.toByteArray()))
    // Answers the recorded intent with RESULT_OK and the Uri as data, the same reply the picker
    // sends.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
    waitUntil("the picked photo") { view<View>(preview).isShown }
}

/** Fills a payment's document part: its date, bank and branch, document number, account number (where given) and photo. */
internal fun AppTest.fillBankDocument(dateField: Int, bankField: Int, branchField: Int, date: LocalDate, bank: String, branch: String, documentNo: String, accountNo: String? = null) {
    pickDate(dateField, date)
    pickFromDropDown(bankField, bank)
    pickFromDropDown(branchField, branch)
    typeInto(R.id.documentNoEt, documentNo)
    // A null accountNo skips the account field, which the challan form does not have.
    if (accountNo != null) typeInto(R.id.accountNoEt, accountNo)
    // The photo is picked last. The preview being shown is what tells the step the app accepted
    // the image.
    pickPhoto(R.id.chooseImageBtn, R.id.docImageIv)
}

/** Checks a stored payment's mode, date, numbers, bank account and amount, and that its document came with it. */
internal fun assertPaidWithDocument(paid: JsonObject, fields: List<String>, amount: Long) {
    // fields lists the expected values in the same order as these keys. A challan, for example,
    // ends with "" for bank_ac_no.
    assertEquals(fields, listOf("collection_mode", "doc_date", "doc_no", "bank_code", "branch_code", "bank_ac_no").map { Json.str(paid, it) })
    assertEquals(amount, Json.num(paid, "amount"))
    // has_document must be true, meaning the photo was sent along with the payment.
    assertTrue(Json.bool(paid, "has_document", false))
}
