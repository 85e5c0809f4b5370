/*
 * Adapts shared UI helpers and the advisor survey entity to the names FenvaVanDetailsFragment
 * reads. The error holder is either hidden or filled with a message whose retry does nothing. The
 * image grid takes its list through setData. Four extension properties map the entity's fields
 * onto the screen's info rows and image grid.
 */
package com.jallatro.rxadvisordetails

import android.widget.TextView
import app.recycler.base.BindingAdapter
import app.ui.state.Holder
import com.jallatro.entity.rxreport.RxEntity
import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity

// The names FenvaVanDetailsFragment (Rx survey info of one advisor) reads.

/** The rx image grid; a tap on an image hands its RxEntity to the EventHandler (kind 13 opens that rx). */
typealias FenvaVanDetailsAdapter = app.fenvavan.RxEntityAdapter

/** Hides the error / loading panel and shows the content. */
fun Holder.hideErrorUi() = showLoading(false)

/** Shows the message in the error panel (its retry closes the panel). */
fun Holder.showErrorUi(message: String, retryText: String?) = Holder.showError(this, message) { _: Int -> }

/**
 * Hands the items straight to the adapter's submitList.
 */
fun BindingAdapter.setData(items: List<Any>) = submitList(items)

/** The info rows' text. */
var TextView.value: CharSequence?
    get() = text
    set(v) { text = v }

// The survey info under an advisor (GET get-survey-info-under-advisor) carries the advisor, the rx
// counts and the rx images; it has no capture date or place, so the three info rows show the
// advisor's name, the number of rx images and the advisor's degree.
val SurveyInfoUnderAdvisorApiEntity.capturedOn: String get() = advisorName
val SurveyInfoUnderAdvisorApiEntity.imageNumber: String get() = totalRx.toString()
val SurveyInfoUnderAdvisorApiEntity.location: String get() = degree
/**
 * The rx list goes to the image grid as it is.
 */
val SurveyInfoUnderAdvisorApiEntity.rxEntity: List<RxEntity> get() = rx
