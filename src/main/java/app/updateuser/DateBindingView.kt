package app.updateuser

/** The update-user screen's binding, under the name the date picker click (ClickDispatcher 14) uses. */
typealias DateBindingView = app.ui.bindings2.DateBindingView
