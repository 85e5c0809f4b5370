package com.jallatro.callreport

import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Test

/** The daily call report (S69): the day's planned areas from the stand-in. */
class CallReportTest : AppTest() {

    @Test
    fun dailyCallReportShowsTodaysArea() {
        launch()
        loginAs()
        openHomeMenuItem("Daily Call Report")
        waitForScreen(R.id.alriZaFragment)
        waitUntil("today's planned area") { "Dhanmondi Union" in screenTexts() }
    }
}
