/*
 * Handles an image callback for a SyroNixFragment, and kind decides how its untyped argument is
 * read. Kind 0 launches the argument as an Intent through activityLauncher; any other kind treats
 * it as an RxImages and opens a detail URL.
 */
package app.syronix.actions

import android.content.Intent
import androidx.core.net.toUri
import com.jallatro.entity.rxreport.RxImages
import com.jallatro.syronix.SyroNixFragment
import com.jallatro.syronix.R
import app.scheduling.FontUtils
import app.cyvino.openUri as launchUri

internal class SurveyImageAction(
    private val fragment: SyroNixFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        with(fragment) {
            when (kind) {
                0 -> {
                    activityLauncher.launch(arg as Intent)
                }
                else -> {
                    // An argument that is not RxImages throws ClassCastException here; otherwise
                    // the smart cast lets arg be used as RxImages below.
                    arg as RxImages
                    // Only "N" items put their whole JSON, Base64-encoded, in the URL; any other
                    // value uses the shorter rx id and survey id form.
                    if (arg.isEntry == "N") {
                        val rxImageReportUrl =
                            getString(
                                R.string.rx_image_detail_entry_url_format,
                                viewModel.surveyId,arg.rxId,FontUtils.base64Encode(gson.toJson(arg))
                            )
                        launchUri(rxImageReportUrl.toUri(), null, false)
                    } else {
                        val rxImageReportUrl =
                            getString(
                                R.string.rx_image_detail_url_format, arg.rxId,viewModel.surveyId
                            )
                        launchUri(rxImageReportUrl.toUri(), null, false)
                    }

                }
            }
        }
    }}
