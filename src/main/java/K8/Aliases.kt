package K8

/** The monthly tour plan's screen binding under the short package its fragment imports. */
typealias SearchPanelBinding = app.ui.cards.SearchPanelBinding
