package app.torvefen

import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.dravefen.DraveFenViewModel
import com.jallatro.velralio.VelraLioViewModel

/** The day's planned areas (the list the tour day screen's adapter shares). */
internal val VelraLioViewModel.dailyTourPlans get() = visitedAreas

/** The loaded Rx survey. */
internal val DraveFenViewModel.draveFen get() = draveFenEntity

/** The Rx survey screen's navigation arguments. */
internal val DraveFenFragment.args get() = navArgs

/** The details view model's action entry point (the merged dispatcher's kind 12 handles every details action). */
internal val com.jallatro.dailycallplandetails.TorveFenDetailsViewModel.action: (Any?) -> Any?
    get() = pelvomex.ActionDispatcher(this, 12)
