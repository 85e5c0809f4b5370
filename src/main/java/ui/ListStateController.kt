package ui

/** The error/loading panel over a list (app.ui.state.Holder(errorLayoutBinding, listView)). */
typealias ListStateController = app.ui.state.Holder
