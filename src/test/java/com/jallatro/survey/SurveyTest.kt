package com.jallatro.survey

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate

/** The Rx survey screens (list, form, details) against the stand-in's surveys of rep001. */
class SurveyTest : AppTest() {

    private fun openSurveyList() {
        launch()
        loginAs()
        openHomeMenuItem("Survey")
        waitForScreen(R.id.mrtSurveyFragment)
        waitUntil("rep001's survey in progress") { "Central Territory" in screenTexts() }
    }

    private fun surveys() = server.store().where("surveys", "user_id", "5001").filter { it["status"].asString == "in_progress" }

    /** The add button opens an empty form; its one territory is picked and submit creates the survey. */
    @Test
    fun addButtonCreatesASurvey() {
        openSurveyList()
        click(R.id.createRxReportFab)
        waitForScreen(R.id.syroNixFragment)
        waitUntil("rep001's territory picked") { "Central Territory" in screenTexts() }
        click(R.id.syroSubmitBtn)
        waitForScreen(R.id.mrtSurveyFragment)
        assertEquals("Survey created successfully.", latestToast())
        assertEquals(listOf("1001", "1001"), surveys().map { it["sa_id"].asString })
        val today = surveys().last()["survey_date"].asString
        waitUntil("the new survey listed") { today in screenTexts() }
    }

    /** With two territories none is picked: submit is refused with the form's message; once one is picked it is sent. */
    @Test
    fun territoryMustBePicked() {
        openSurveyList()
        // rep001 now works area 1100, whose territories are 1001 (Central) and 1002 (River): the form's list has both.
        server.store().byId("users", "5001").addProperty("area_id", "1100")
        click(R.id.createRxReportFab)
        waitForScreen(R.id.syroNixFragment)
        waitUntil("both territories offered") { view<android.widget.AutoCompleteTextView>(R.id.syroSalesAreaAtv).adapter?.count == 2 }
        click(R.id.syroSubmitBtn)
        assertEquals("Please provide survey id", latestToast())
        assertEquals(1, surveys().size)
        view<android.widget.AutoCompleteTextView>(R.id.syroSalesAreaAtv).run { onItemClickListener.onItemClick(null, this, 1, 1L) }
        click(R.id.syroSubmitBtn)
        waitUntil("a survey of the picked territory") { surveys().any { it["sa_name"].asString == "River Territory" } }
    }

    /** A row opens the survey; the AM box confirms it; the report shows its date (the link's Base64 JSON part) and doctors' Rx. */
    @Test
    fun surveyRowConfirmsAndOpensTheReport() {
        openSurveyList()
        row("Central Territory").performClick()
        waitForScreen(R.id.syroNixFragment)
        val date = server.store().byId("surveys", "7001")["survey_date"].asString
        waitUntil("the survey's area and date") { "Central Territory" in screenTexts() && date in screenTexts() }
        click(R.id.syroAmCb)
        waitUntil("AM confirmation stored") { server.store().byId("surveys", "7001")["am_id"].asString == "Y" }
        assertEquals("Y", server.store().byId("surveys", "7001")["mio_id"].asString)
        click(R.id.syroReportIv)
        waitForScreen(R.id.cyreBexFragment)
        waitUntil("the survey's date and doctors") { screenTexts().containsAll(listOf(date, "Dr. Nasima Akter", "MBBS, FCPS", "2", "Dr. Kamal Uddin")) }
    }

    /** The filter icon opens the filter sheet; a date range back to the finished survey 7002 and its territory show the history. */
    @Test
    fun filterShowsTheSurveyHistory() {
        openSurveyList()
        val screen = currentScreen() as com.jallatro.mrtsurvey.MrtSurveyFragment
        // The screen loads its list twice (its own refresh, and the view model's after the territories): the
        // filter waits for both, or a late one would replace the filter's answer.
        waitUntil("rep001's territories and the screen's loads") {
            screen.viewModel.territoryItems.isNotEmpty() && screen.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive }
        }
        click(R.id.right_icon)
        val sheet = sheet()
        val done = LocalDate.parse(server.store().byId("surveys", "7002")["survey_date"].asString)
        sheet.findViewById<View>(R.id.fromDateAtv)!!.performClick()
        waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(done.year, done.monthValue - 1, done.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil("the picked from date") { sheet.findViewById<TextView>(R.id.fromDateAtv)!!.text.toString() == done.toString() }
        sheet.findViewById<android.widget.AutoCompleteTextView>(R.id.territoryAtv)!!.run { onItemClickListener.onItemClick(null, this, 0, 0L) }
        sheet.findViewById<View>(R.id.applyFilterBtn)!!.performClick()
        waitUntil("the survey history") { view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == 1 && done.toString() in screenTexts() }
    }

    /** With no survey in progress the list's message is the empty one, not the one for a lost connection. */
    @Test
    fun noSurveyInProgressShowsNoContents() {
        server.store().byId("surveys", "7001").addProperty("status", "done")
        launch()
        loginAs()
        openHomeMenuItem("Survey")
        waitForScreen(R.id.mrtSurveyFragment)
        val screen = currentScreen() as com.jallatro.mrtsurvey.MrtSurveyFragment
        // The end of the screen's second load can hide the first one's message: once both are done, coming back to
        // the app shows the screen's state again.
        waitUntil("rep001's territories and the screen's loads") {
            screen.viewModel.territoryItems.isNotEmpty() && screen.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive }
        }
        leaveAndComeBack()
        waitUntil("the empty list's message") { "No Contents" in screenTexts() }
    }

    /** The upload button's picker (Gallery); a cancelled pick uploads nothing, a picked image becomes a new Rx of the survey. */
    @Test
    fun pickedImageIsUploadedAsAnRx() {
        openSurveyList()
        row("Central Territory").performClick()
        waitForScreen(R.id.syroNixFragment)
        waitUntil("the survey's 3 Rx") { "Total Rx: 3" in screenTexts() }
        fun pick(resultCode: Int, data: Intent?) {
            click(R.id.syroUploadRxFab)
            waitUntil("the image source chooser") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonGallery)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no image picker started")
            assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.intent.component?.className)
            // The picker's answer, as the fragment's registered launcher receives it.
            shadowOf(activity).receiveResult(picker.intent, resultCode, data)
            idle()
        }
        pick(Activity.RESULT_CANCELED, null)
        // The gallery hands back a content Uri of the picked JPEG, served by the shadow resolver as a stream
        // (Robolectric's ImageDecoder decodes no file descriptor, so a file Uri cannot stand in here).
        val image = Uri.parse("content://com.android.providers.media.documents/document/image%3A42")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(jpeg.toByteArray()))
        pick(Activity.RESULT_OK, Intent().setData(image))
        waitUntil("the new Rx listed") { "Total Rx: 4" in screenTexts() && view<RecyclerView>(R.id.syroRxImagesRv).adapter?.itemCount == 4 }
        assertEquals("Rx uploaded successfully.", latestToast())
        // One new Rx (the cancelled pick sent nothing), not entered yet.
        val rx = server.store().where("survey_rx", "survey_id", "7001")
        assertEquals(4, rx.size)
        assertEquals(listOf("test.jpg", "N", "active"), listOf("file_name", "is_entry", "status").map { rx.last()[it].asString })
    }
}
