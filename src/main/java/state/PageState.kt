package state

import app.ui.state.Holder

/** The error/loading panel of a list screen: app.ui.state.Holder under the name the credit-limit screens use. */
typealias PageState = Holder

/** Shows the loading panel over the content. */
fun PageState.showLoading() = showLoading(true)

/** Hides the panel and shows the content. */
fun PageState.showContent() = showLoading(false)
