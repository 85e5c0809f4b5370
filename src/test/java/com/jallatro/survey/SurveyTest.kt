package com.jallatro.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Rx survey screens (S76 list, S77 form, S78 details) against the stand-in's surveys of rep001. */
class SurveyTest : AppTest() {

    private fun row(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(currentScreen()!!.requireView()) ?: error("no row $text: ${screenTexts()}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun openSurveyList() {
        launch()
        loginAs()
        openHomeMenuItem("Survey")
        waitForScreen(R.id.mrtSurveyFragment)
        waitUntil("rep001's survey in progress") { "Central Territory" in screenTexts() }
    }

    private fun surveys() = server.store().where("surveys", "user_id", "5001").filter { it["status"].asString == "in_progress" }

    /** S76 -> S77: the add button opens an empty form; its one territory is picked and submit creates the survey. */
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

    /** S76 -> S77 -> S78: a row opens the survey; the AM box confirms it; the report shows its date (the link's Base64 JSON part) and doctors' Rx. */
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
}
