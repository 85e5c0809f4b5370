package app.binding.advisor

/** The Rx change-advisor sheet's binding (app.zenvotec.selection.ClickDispatcher kind 26). */
typealias AdvisorSelectionBinding = advisorbinding.AdvisorSelectionBinding
