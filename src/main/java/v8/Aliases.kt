package v8

/** The Rx change-advisor sheet's binding (AdvisorSelectionDialog imports it from here). */
typealias AdvisorSelectionBinding = advisorbinding.AdvisorSelectionBinding
