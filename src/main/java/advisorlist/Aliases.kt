package advisorlist

/** The advisor list adapter of a micro union under the name its click lambdas use. */
typealias AdvisorSelectionAdapter = app.quatenex.AdvisorListAdapter
