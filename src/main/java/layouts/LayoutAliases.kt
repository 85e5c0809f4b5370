package layouts

/** The change-plan sheet's binding (from/to dates) under the name its dialog actions use. */
typealias SearchFilterBinding = app.ui.panels.PlanDateSheetBinding
