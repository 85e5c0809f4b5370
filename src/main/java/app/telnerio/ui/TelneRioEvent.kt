package app.telnerio.ui

/**
 * An event the pending customer screen hands its view model.
 */
interface TelneRioEvent
