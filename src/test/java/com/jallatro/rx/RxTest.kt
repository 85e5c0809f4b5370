/*
 * Drives the survey's Rx screens in Robolectric against the stub server: viewing and editing an
 * entered Rx, entering a new one, and reaching an Rx through a doctor in the survey report. Every
 * test starts from openSurveyForm, which lists three Rx images; the tests then tap one by its
 * index in the list. Dialog sheets are found by fragment tag or as the latest dialog. safeClick
 * backdates the shared debounce clock instead of idling. The checks read the stored survey_rx
 * records, so they confirm what was sent.
 */
package com.jallatro.rx

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The Rx screens (Rx details and entry, one advisor's Rx) reached from rep001's survey 7001 (stand-in seed). */
class RxTest : AppTest() {

    /**
     * Reads the stored Rx with [id] from the stub's survey_rx table.
     */
    private fun rx(id: String) = server.store().byId("survey_rx", id)

    /** Survey menu -> survey 7001 in the form, whose Rx images 8001 (entered), 8002, 8003 are listed. */
    private fun openSurveyForm() {
        launch()
        loginAs()
        openHomeMenuItem("Survey")
        waitForScreen(R.id.mrtSurveyFragment)
        waitUntil("rep001's survey in progress") { "Central Territory" in screenTexts() }
        row("Central Territory").performClick()
        waitForScreen(R.id.syroNixFragment)
        // The three images must be bound as children before tapRxImage can reach one by its index.
        waitUntil("the survey's 3 Rx images") { view<RecyclerView>(R.id.syroRxImagesRv).childCount == 3 }
    }

    /**
     * The index is the position among the RecyclerView's current children, which here covers all
     * three rows.
     */
    private fun tapRxImage(index: Int) =
        view<RecyclerView>(R.id.syroRxImagesRv).getChildAt(index).findViewById<View>(R.id.rxImageIv)!!.performClick()

    /** The views of the dialog fragment [tag] the screen on top shows. */
    private fun sheet(tag: String) =
        (currentScreen()!!.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireDialog()

    /** A click through ViewUtils.setSafeOnClickListener (its one-second window is shared by every view). */
    private fun safeClick(v: View) {
        // Moving lastClickTime back by one full interval lets the next safe click through at once,
        // without idling the looper for a second as pause() does.
        app.ui.lifecycle.ViewUtils.lastClickTime = -app.ui.lifecycle.ViewUtils.SAFE_CLICK_INTERVAL_MS
        v.performClick()
        idle()
    }

    /** An entered Rx shows its advisor and products; its advisor is changed, a product and then the Rx removed. */
    @Test
    fun enteredRxIsChangedAndRemoved() {
        openSurveyForm()
        tapRxImage(0)
        waitForScreen(R.id.draveFenFragment)
        // The entered Rx shows its advisor, its product and that product's quantity of 2.
        waitUntil("the Rx's advisor and product") { screenTexts().containsAll(listOf("Dr. Nasima Akter", "Napa 500 mg", "2")) }
        // The Rx image opens the captured image in its dialog, which closes again.
        click(R.id.rxImageIv)
        val image = ShadowDialog.getLatestDialog()
        // Tapping the image opens a dialog showing the captured document, and its close icon
        // dismisses that dialog.
        assertTrue(image.isShowing && image.findViewById<View>(R.id.documentIv) != null)
        image.findViewById<View>(R.id.closeDocumentIv)!!.performClick()
        assertFalse(image.isShowing)
        val screen = currentScreen() as com.jallatro.dravefen.DraveFenFragment
        // The advisor list has to hold both advisors before the picker opens, or the name searched
        // for below might be missing.
        waitUntil("the area's 2 advisors") { screen.viewModel.advisors.size == 2 }
        click(R.id.reselectAdvisor)
        waitUntil("the advisor sheet") { runCatching { sheet("AdvisorUpdateBottomSheet").findViewById<View>(R.id.advisorUpdateBtn) != null }.getOrDefault(false) }
        safeClick(sheet("AdvisorUpdateBottomSheet").findViewById<View>(R.id.advisorUpdateSelectedTv)!!)
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Finds the option by its text rather than its position, so the choice does not depend on
        // the order the advisors are listed in.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == "Dr. Kamal Uddin" }, 0)
        safeClick(sheet("AdvisorUpdateBottomSheet").findViewById<View>(R.id.advisorUpdateBtn)!!)
        // Updating the advisor stores the new advisor_id "9002" and shows the new name on screen.
        waitUntil("the new advisor stored and shown") { rx("8001")["advisor_id"].asString == "9002" && "Dr. Kamal Uddin" in screenTexts() }
        row("Napa 500 mg").performClick()
        // Tapping the product row removes it from the stored Rx, and the list then shows its empty
        // message.
        waitUntil("the product taken off the Rx") { rx("8001")["products"].asJsonArray.isEmpty && "No products found" in screenTexts() }
        click(R.id.removeRxBtn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove)!!.performClick()
        // Removing needs the second dialog's confirmation, after which the Rx is stored with
        // status "removed" and the survey form returns.
        waitUntil("the Rx removed in the stand-in") { rx("8001")["status"].asString == "removed" }
        waitForScreen(R.id.syroNixFragment)
    }

    /**
     * Rx entry: an Rx without products opens the entry form; submit is refused without an advisor, then without
     * products; products found by the search sheet, with their typed and tapped quantities, are then stored, after two of
     * three are removed one after the other (the rows below a removed one keep to their products).
     */
    @Test
    fun rxEntryWithoutAdvisorIsRefused() {
        openSurveyForm()
        tapRxImage(1)
        waitForScreen(R.id.lorvaVikFragment)
        click(R.id.lorvaVikSubmitBtn)
        // Submit checks the advisor before the products, so the advisor message comes first.
        assertEquals("Please select advisor", latestToast())
        pickAdvisor()
        click(R.id.lorvaVikSubmitBtn)
        assertEquals("Please select medicine", latestToast())
        // Neither refused submit changes the Rx, which stays marked is_entry "N".
        assertEquals("N", rx("8002")["is_entry"].asString)

        // The search sheet lists each search's own answer; a tap adds the product.
        click(R.id.lorvaVikSelectProductTv)
        for (name in listOf("Seclo 20 mg", "Napa 500 mg", "Zimax 500 mg")) {
            // Each search types the first four letters of a name and expects that name as the only
            // result before tapping it.
            sheet().findViewById<EditText>(R.id.searchInput)!!.setText(name.take(4)); idle()
            waitUntil("the answer for ${name.take(4)}") { texts(sheet().findViewById(R.id.resultList)!!) == listOf(name) }
            clickRow(name, sheet())
        }
        // After the three picks, the sheet's iconImage is tapped, and the three products then
        // appear in the entry list.
        sheet().findViewById<View>(R.id.iconImage)!!.performClick(); idle()

        // Seclo: one more, then 3 typed; Napa: one more. Each row's field keeps to its own product.
        val products = view<RecyclerView>(R.id.lorvaVikProductRv)
        waitUntil("the 3 products") { products.childCount == 3 }
        row("Seclo 20 mg").findViewById<View>(R.id.iconLeft)!!.performClick(); idle()
        // Typing 3 into the first product's field replaces the 1 set by the tap above.
        row("Seclo 20 mg").findViewById<EditText>(R.id.searchField)!!.setText("3"); idle()
        row("Napa 500 mg").findViewById<View>(R.id.iconLeft)!!.performClick(); idle()
        // Seclo is taken off; the rows below it, Zimax and Napa, get one more each; Napa is taken off; Zimax one more.
        row("Seclo 20 mg").findViewById<View>(R.id.iconAction)!!.performClick()
        // Before the removal the counts were 3, 1 and 0. Only the first product goes, and the two
        // remaining rows still show their own counts of 1 and 0.
        waitUntil("2 products") { texts(products) == listOf("1.", "Napa 500 mg", "1", "2.", "Zimax 500 mg", "0") }
        // The second pass gives counts of 1 and 2. Removing the 2 leaves the last product at 1,
        // and one more tap makes it 2.
        for (name in listOf("Zimax 500 mg", "Napa 500 mg")) { row(name).findViewById<View>(R.id.iconLeft)!!.performClick(); idle() }
        row("Napa 500 mg").findViewById<View>(R.id.iconAction)!!.performClick()
        waitUntil("Zimax alone") { texts(products) == listOf("1.", "Zimax 500 mg", "1") }
        row("Zimax 500 mg").findViewById<View>(R.id.iconLeft)!!.performClick()
        waitUntil("Zimax's count") { texts(products) == listOf("1.", "Zimax 500 mg", "2") }
        click(R.id.lorvaVikSubmitBtn)
        waitUntil("the stored entry") { rx("8002")["is_entry"].asString == "Y" }
        // Only the last product is stored, as prod_id "703" with quantity 2.
        assertEquals(listOf("703" to 2),
            rx("8002")["products"].asJsonArray.map { it.asJsonObject["prod_id"].asString to it.asJsonObject["qty"].asInt })
    }

    /** Picks the entry form's first advisor, once the area's two are loaded. */
    private fun pickAdvisor() {
        val screen = currentScreen() as com.jallatro.lorvavik.LorvaVikFragment
        waitUntil("the area's 2 advisors") { screen.viewModel.advisors.size == 2 }
        click(R.id.lorvaVikSelectAdvisorAtv)
        val field = view<android.widget.AutoCompleteTextView>(R.id.lorvaVikSelectAdvisorAtv)
        // Fires the field's item listener directly for position 0, using a list that shares the
        // field's adapter, instead of opening the dropdown popup.
        field.onItemClickListener.onItemClick(android.widget.ListView(field.context).apply { adapter = field.adapter }, null, 0, 0)
        // Which advisor comes first depends on the adapter's order, so either name passes.
        waitUntil("the picked advisor's card") { "Dr. Nasima Akter" in screenTexts() || "Dr. Kamal Uddin" in screenTexts() }
    }

    /** Rx entry: an emptied quantity counts as none, so submit is refused and one more makes it 1, which is stored. */
    @Test
    fun rxEntryEmptiedQuantityIsZero() {
        openSurveyForm()
        tapRxImage(1)
        waitForScreen(R.id.lorvaVikFragment)
        pickAdvisor()
        click(R.id.lorvaVikSelectProductTv)
        sheet().findViewById<EditText>(R.id.searchInput)!!.setText("Napa"); idle()
        waitUntil("the answer for Napa") { texts(sheet().findViewById(R.id.resultList)!!) == listOf("Napa 500 mg") }
        clickRow("Napa 500 mg", sheet())
        sheet().findViewById<View>(R.id.iconImage)!!.performClick(); idle()
        val products = view<RecyclerView>(R.id.lorvaVikProductRv)
        waitUntil("Napa listed") { products.childCount == 1 }
        row("Napa 500 mg").findViewById<View>(R.id.iconLeft)!!.performClick(); idle()
        // The tap sets the quantity to 1, the typed 12 replaces it, and clearing the field leaves
        // it empty.
        row("Napa 500 mg").findViewById<EditText>(R.id.searchField)!!.setText("12"); idle()
        row("Napa 500 mg").findViewById<EditText>(R.id.searchField)!!.setText(""); idle()
        click(R.id.lorvaVikSubmitBtn)
        // An empty quantity counts as zero, so submit is refused and is_entry stays "N".
        assertEquals("Quantity cannot be zero", latestToast())
        assertEquals("N", rx("8002")["is_entry"].asString)
        row("Napa 500 mg").findViewById<View>(R.id.iconLeft)!!.performClick()
        // One tap after the emptied field gives 1, not 2, which shows the empty value was taken as
        // zero.
        waitUntil("Napa's count") { texts(products) == listOf("1.", "Napa 500 mg", "1") }
        click(R.id.lorvaVikSubmitBtn)
        waitUntil("the stored entry") { rx("8002")["is_entry"].asString == "Y" }
        assertEquals(listOf(1), rx("8002")["products"].asJsonArray.map { it.asJsonObject["qty"].asInt })
    }

    /**
     * A doctor of the survey report shows that doctor's Rx; an Rx opens its details; one without
     * products shows its advisor, image and Remove Rx with the empty-products message.
     */
    @Test
    fun advisorRxListOpensAnRx() {
        openSurveyForm()
        click(R.id.syroReportIv)
        waitForScreen(R.id.cyreBexFragment)
        waitUntil("the survey's doctors") { "Dr. Nasima Akter" in screenTexts() }
        row("Dr. Nasima Akter").performClick()
        waitForScreen(R.id.fenvaVanDetailsFragment)
        // The doctor's qualification and two Rx images show that the details belong to the chosen
        // doctor.
        waitUntil("the doctor's 2 Rx") { "MBBS, FCPS" in screenTexts() && view<RecyclerView>(R.id.captureImageRv).childCount == 2 }
        view<RecyclerView>(R.id.captureImageRv).getChildAt(0).findViewById<View>(R.id.rxImageIv)!!.performClick()
        waitForScreen(R.id.draveFenFragment)
        waitUntil("the Rx's product") { "Napa 500 mg" in screenTexts() }
        // Going back reloads the details list, so the test waits for both images again before
        // tapping the second.
        click(R.id.toolbarBackIv)
        waitForScreen(R.id.fenvaVanDetailsFragment)
        waitUntil("the doctor's 2 Rx") { view<RecyclerView>(R.id.captureImageRv).childCount == 2 }
        view<RecyclerView>(R.id.captureImageRv).getChildAt(1).findViewById<View>(R.id.rxImageIv)!!.performClick()
        waitForScreen(R.id.draveFenFragment)
        // The exact list of texts shows that the second Rx has no product rows, only its title,
        // doctor, empty message and remove button.
        waitUntil("the Rx without products") { screenTexts() == listOf("Rx Details", "Dr. Nasima Akter", "MBBS, FCPS", "No products found", "Remove Rx") }
        assertTrue(view<View>(R.id.rxImageIv).isShown)
    }
}
