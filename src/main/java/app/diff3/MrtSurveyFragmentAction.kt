/*
 * Runs one of four fragment actions chosen by kind. Kind 0 opens the survey form URI with argument
 * "0", and kind 1 pops the back stack. Kind 2 shows the filter sheet with the view model's
 * territory list. Any other kind sends None to the view model.
 */
package app.diff3

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.order.ui.FragmentActionHandler
import app.cyvino.openUri as navigateToUri
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.mrtsurvey.R

class MrtSurveyFragmentAction(
    private val fragment: MrtSurveyFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val string = fragment.getString(R.string.mrt_survey_form_uri, "0")
                fragment.navigateToUri(Uri.parse(string), null, false)
            }
            1 -> {
                (fragment.findNavController()).popBackStack()
            }
            2 -> {
                val list = (fragment.viewModel).territoryList
                // The sheet's clear callback is a kind-3 action, so clearing the filter sends
                // None.
                FilterBottomSheet(list, FragmentActionHandler(fragment, 5), MrtSurveyFragmentAction(fragment, 3)).n(fragment.childFragmentManager, "MrtSurveyFilterBottomSheet")
            }
            else -> {
                (fragment.viewModel).onEvent.invoke(None)
            }
        }
    }
}
