/*
 * Handles one click from the list, and the type chosen at construction decides how the value is
 * read. Type 0 opens the entity as a report URI. Type 1 opens the edit sheet. Any other type
 * treats the value as an id and asks for confirmation before sending a delete command. A value of
 * the wrong kind for the type fails its cast.
 */
package app.zenvotec

import android.net.Uri
import app.cyvino.openUri as launchReportIn
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.encodeForUrl
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.zenvotec.R

class ZenvoTecClickHandler(
    private val fragment: ZenvoTecListFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val zenvoTec = value as ZenvoTecApiEntity
                // The entity is serialized to JSON with the fragment's Gson. The result goes
                // through encodeForUrl and becomes the format argument of the browser_url string.
                val encodedString = encodeForUrl(fragment.gson.toJson(zenvoTec))
                val strSummery = fragment.getString(
                    R.string.browser_url,
                    encodedString
                )
                val strSummeryURL = Uri.parse(strSummery)
                fragment.launchReportIn(strSummeryURL, null, false)
            }
            1 -> {
                val zenvoTec = value as ZenvoTecApiEntity
                // The submit callback captures the same entity, so the edit command carries that
                // entity's zenvoTecId.
                EditZenvoTecBottomSheet(
                    zenvoTec,
                    EditZenvoTecSubmit(fragment, zenvoTec)
                )
                    .show(fragment.childFragmentManager, "EditZenvoTecBottomSheet")
            }
            else -> {
                val id = value as String
                DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(),
                    fragment.getString(R.string.str_delete_mu_title),
                    fragment.getString(R.string.str_confirmation_message),
                    {
                        // Sent only on confirm, and the negative action does nothing.
                        fragment.viewModel.sendAction(
                            DeleteZenvoTecCommand(
                                DeleteZenvoTecApiUseCase.Params(id)
                            )
                        )
                    },
                    { })
            }
        }
    }
}
