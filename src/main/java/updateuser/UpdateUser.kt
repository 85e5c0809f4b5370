package updateuser

/** The update-user action, under the name the view model's dispatcher (EventHandler 6) uses. */
typealias UpdateUser = app.ui.text.UpdateUser
