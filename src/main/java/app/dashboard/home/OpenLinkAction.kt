/*
 * Builds a click action that opens one of three quick-link deep links read from the fragment's
 * string resources.
 */
package app.dashboard.home

import androidx.core.net.toUri
import app.cyvino.IntentLauncher.openUri
import com.jallatro.dashboard.HomeFragment

internal fun openLinkAction(fragment: HomeFragment, which: Int): () -> Unit {
    return {
        // Index 0 and index 1 pick the first two links, and any other value, including negatives,
        // picks the third.
        val uri = when (which) {
            0 -> fragment.getString(R.string.home_quick_link_1_deep_link)
            1 -> fragment.getString(R.string.home_quick_link_2_deep_link)
            else -> fragment.getString(R.string.home_quick_link_3_deep_link)
        }.toUri()
        openUri(fragment, uri, null, false)
    }
}
