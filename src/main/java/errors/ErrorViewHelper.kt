package errors

/** The error/loading panel over a screen's content (app.ui.state.Holder(errorUi, content)). */
typealias ErrorViewHelper = app.ui.state.Holder
