package binding

/** The app's binding type (a ViewBinding with getView), as the order screens' sheets and adapters name it. */
typealias BaseBinding = app.binding2.ViewProvider
