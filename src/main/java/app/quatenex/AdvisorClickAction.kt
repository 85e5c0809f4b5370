/*
 * Handles a tap on one advisor row, chosen by navigation: 0 opens a deeplink built from the
 * advisor id and the encoded fragment.zenvoTec, while any other value only refreshes the
 * fragment's selection UI.
 */
package app.quatenex

import android.net.Uri
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.microunionadvisor.R
import app.cyvino.openUri as deeplink
import app.scheduling.FontUtils

class AdvisorClickAction(
    val fragment: ZenvoTecAdvisorListFragment, val navigation: Int
) : (AdvisorListApiEntity) -> Unit {
    override fun invoke(advisor: AdvisorListApiEntity) {
        when(navigation){
            0 -> fragment.deeplink(
                Uri.parse(
                    fragment.getString(
                        R.string.deeplink_add_selected_advisor,
                        advisor.advisorId,
                        FontUtils.base64Encode(
                            fragment.gson.toJson(fragment.zenvoTec))
                    )
                ),
                null,
                false
            )
            else -> fragment.updateSelectionUi()
        }
    }

}
