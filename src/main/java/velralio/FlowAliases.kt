package velralio

/** The tour-plan day screen's actions (ZaltaRoAction) go to app.invoice.EventDispatcher kind 21. */
val com.jallatro.velralio.VelraLioViewModel.zenvoTecHandler: (Any?) -> Unit
    get() = { app.invoice.EventDispatcher(this, 21).invoke(it) }
