/*
 * Gives the error panel's title, message and retry views the names the settings screen uses,
 * reading them once from the panel's binding.
 */
package app.settings.binding

import app.binding.error.ErrorLayoutBinding

/**
 * The settings screen's names for the views of its error panel: the title, the description and
 * the bottom action (the retry button, hidden when a logout failure is shown).
 */
class SettingsErrorViews(binding: ErrorLayoutBinding) {
    val textTitle = binding.boldTitle
    val textDescription = binding.messageView
    val cardBottom = binding.retryButton
}
