/*
 * Declares the messages between the update-user screen and its view model, plus a Holder shortcut
 * that turns the panel's loading bar on or off.
 */
package app.ui.text

import app.ui.state.Holder

/**
 * What the update-user view model tells its screen on updateState (UpdateUserEffectCollector kind
 * 0): a message (ShowToast), loading (LoadingState), or the profile saved
 * (ShowMessageAndNavigateBack).
 */
interface UpdateUserEffect

/**
 * Being an object, this success effect is a single instance, so every occurrence compares equal.
 */
object ShowMessageAndNavigateBack : UpdateUserEffect

/** What the update-user view model is asked to do (EventHandler 6): UpdateUser. */
interface UpdateUserAction

/** The effects of the update call on updateState; the field errors of the form on the use case's ioError. */
typealias Action = UpdateUserEffectCollector

/** The error panel shows its loading bar while [loading] (the update request runs). */
fun Holder.showError(loading: Boolean) = showLoading(loading)
