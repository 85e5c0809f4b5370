/*
 * Wraps one fixed kind, chosen at construction, as a no-argument function, so it can be passed
 * wherever a () -> Unit callback is expected and rerun on each invoke.
 */
package app.reviewrequest.ui

import android.net.Uri
import app.cyvino.IntentLauncher
import app.util2.AppUtils
import com.jallatro.reviewrequest.ReviewRequestFragment

/**
 * Click handler for the review-request screen. Kinds 0 to 3 open the link
 * stored in a string resource; any other kind navigates back via
 * [AppUtils.findNavController].
 */
class ReviewRequestAction(
    val fragment: ReviewRequestFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The kind never changes after construction; for example, kind 2 always opens the
        // credit-limit link, while kind 4 or -1 falls through to else and pops the back stack.
        when (kind) {
            0 -> {
                // The four link branches differ only in the string resource they read; each parses
                // it into a Uri and makes the same launch call.
                val url = fragment.getString(R.string.pending_requests_deep_link)
                IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
            }
            1 -> {
                val url = fragment.getString(R.string.customer_update_requests_deep_link)
                IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
            }
            2 -> {
                val url = fragment.getString(R.string.credit_limit_requests_deep_link)
                IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
            }
            3 -> {
                val url = fragment.getString(R.string.customer_pending_requests_deep_link)
                IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
            }
            else -> AppUtils.findNavController(fragment).popBackStack()
        }
    }
}
