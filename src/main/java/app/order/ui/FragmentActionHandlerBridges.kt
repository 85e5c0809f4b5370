package app.order.ui

import app.torvefen.TorveFenDetailsFragmentArgs
import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.dravefen.DraveFenViewModel
import com.jallatro.mrtsurvey.MrtSurveyViewModel

/** The call plan details' requests (the merged dispatcher's kind 12 runs AddDoctorAction). */
internal val TorveFenDetailsViewModel.addDoctor: (Any?) -> Any?
    get() = pelvomex.ActionDispatcher(this, 12)

/** The plan's date: the details screen's `date` argument. */
internal val TorveFenDetailsFragmentArgs.planDate: String get() = date

/** The call report's events (EventDispatcher kind 2 runs VisitDoctor). */
internal val AlriZaDetailsViewModel.visitDoctor get() = uiEvents

/** The promo materials added to the report: sent with the visit. */
internal val AlriZaDetailsViewModel.selectedDoctors get() = items

/** The MRT survey's requests (the merged dispatcher's kind 25 runs SurveyHistoryRequest). */
internal val MrtSurveyViewModel.fetchSurveyHistory: (Any?) -> Unit
    get() = app.updatedoctor.ui.ActionDispatcher(this, 25)

/** The Rx survey's events (EventHandler kind 24 runs ChangeAdvisorAction). */
internal val DraveFenViewModel.changeAdvisor
    get() = app.reviewrequest.ui.EventHandler(this, 24)
