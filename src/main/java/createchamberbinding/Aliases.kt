package createchamberbinding

/** The create-chamber form's binding under the name the merged item-click listener (kind 6) casts to. */
typealias FormBinding = app.binding.screens.FormBinding
