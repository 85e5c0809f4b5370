package errorbinding

/** The included error/loading panel (layout_error_state.xml) under the name the call plan screens use. */
typealias ErrorUiBinding = app.binding.error.ErrorLayoutBinding
