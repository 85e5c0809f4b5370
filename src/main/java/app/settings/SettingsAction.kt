package app.settings

import android.content.Intent
import android.net.Uri
import app.cyvino.IntentLauncher
import app.util2.AppUtils
import com.jallatro.settings.SettingsFragment
import com.jallatro.settings.SettingsViewModel

/**
 * Runs one action chosen by index: 0 logs out (the logout row), 1 to 3 open the terms, privacy and
 * help links (web pages, opened outside the app), 4 opens system app details, and any other value
 * calls popBackStack().
 */
class SettingsAction (
    private val fragment: SettingsFragment,
    private val index:Int
): () -> Unit {
    override fun invoke() {
        when(index){
            // Logging out goes through the view model.
            0 -> fragment.viewModel.actionDispatcher(LogOutEvent(true))
            1 -> IntentLauncher.openUri(fragment,Uri.parse(fragment.getString(R.string.link_terms_service)),null,false)
            2 -> IntentLauncher.openUri(fragment,Uri.parse(fragment.getString(R.string.link_privacy_policy)),null,false)
            3 -> IntentLauncher.openUri(fragment,Uri.parse(fragment.getString(R.string.link_help_center)),null,false)
            4 -> {
                // Opens this app's details page in the system settings
                val context = fragment.requireContext()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Data must be a package URI so the page opens for this app.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            else -> AppUtils.findNavController(fragment).popBackStack()
        }
    }

    // The actions the settings screen sends its view model (SettingsViewModel.handleAction).
    object NavigateBackEvent
    data class LogOutEvent(val confirmed: Boolean)
    object NavigateProfileEvent
    object NavigateToNotificationScreenEvent
    object NavigateToResetPasswordEvent
    object NavigateLocationScreenEvent
}
