package delegate

/** The action an R8-merged back callback runs (androidx Toolbar.Api33Impl.newOnBackInvokedCallback: `action::run`). */
typealias OnBackInvokedTarget = Runnable
