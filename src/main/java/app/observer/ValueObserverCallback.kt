package app.observer

/** A function that takes each value a LiveData delivers (app.pelvavia.FunctionObserverAdapter kind 3). */
typealias ValueObserverCallback = (Any?) -> Unit
