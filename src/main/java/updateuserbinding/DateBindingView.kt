package updateuserbinding

/** The update-user screen's binding, under the name the picked-date handler (EventHandler 5) uses. */
typealias DateBindingView = app.ui.bindings2.DateBindingView
