/*
 * Routes each settings action: logout runs SettingsLogout, and any other action goes back to the
 * screen as a navigation event on eventFlow.
 */
package com.jallatro.settings

import app.settings.SettingsAction
import app.settings.SettingsEvent
import app.settings.SettingsLogout

/**
 * What the settings view model does with each SettingsAction the screen sends: logging out calls
 * the server (SettingsLogout); every other action is a place to go, handed back to the screen.
 */
fun SettingsViewModel.handleAction(action: Any) {
    // Both branches run through execute.
    when (action) {
        is SettingsAction.LogOutEvent -> execute(SettingsLogout(this))
        else -> execute { eventFlow.send(SettingsEvent.NavigateEvent(action)) }
    }
}
