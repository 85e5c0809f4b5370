package com.jallatro.doctors

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Test

/** The doctor screens (S57 list, S58 profile) against the stand-in's doctors of rep001's area. */
class DoctorsTest : AppTest() {

    /** The list row (a RecyclerView child) that shows [text]. */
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
