/*
 * Start is the only event; the first load and every retry send it.
 */
package app.userlocation.ui

/**
 * Events the user location screen hands its view model.
 */
sealed class UserLocationEvent {
    object Start : UserLocationEvent()
}
