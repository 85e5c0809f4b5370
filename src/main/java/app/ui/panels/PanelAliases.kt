package app.ui.panels

/** The change-plan sheet's binding under the name its date picker and watchers use. */
typealias DeliveryFilterBinding = PlanDateSheetBinding
