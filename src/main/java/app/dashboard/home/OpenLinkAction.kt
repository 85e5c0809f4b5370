package app.dashboard.home

import androidx.core.net.toUri
import app.cyvino.IntentLauncher.openUri
import com.jallatro.dashboard.HomeFragment

/**
 * Returns a deferred action; any which other than 0 or 1 opens the third link.
 */
internal fun openLinkAction(fragment: HomeFragment, which: Int): () -> Unit {
    return {
        val uri = when (which) {
            0 -> fragment.getString(2131951939)
            1 -> fragment.getString(2131951872)
            else -> fragment.getString(2131951808)
        }.toUri()
        openUri(fragment, uri, null, false)
    }
}
