package com.jallatro.doctors

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Test

/** The doctor screens (S57 list, S58 profile) against the stand-in's doctors of rep001's area. */
class DoctorsTest : AppTest() {

    @Test
    fun doctorListOpensTheProfile() {
        launch()
        loginAs()
        openHomeMenuItem("Doctors")
        waitForScreen(R.id.doctorListFragment)
        waitUntil("the doctors of rep001's area") { "Dr. Nasima Akter" in screenTexts() && "Dr. Kamal Uddin" in screenTexts() }
        row("Dr. Nasima Akter").performClick()
        waitForScreen(R.id.doctorProfileFragment)
        waitUntil("the doctor's BMDC number") { "A-12345" in screenTexts() }
    }

    @Test
    fun microUnionListOpensItsAdvisors() {
        launch()
        loginAs()
        openHomeMenuItem("Micro Union")
        waitForScreen(R.id.zenvoTecListFragment)
        waitUntil("the micro unions of rep001's territory") { "MU-3001" in screenTexts() }
        row("MU-3001").performClick()
        waitForScreen(R.id.zenvoTecAdvisorListFragment)
        waitUntil("the union's enlisted doctor") { "Dr. Nasima Akter" in screenTexts() }
    }
}
