/*
 * Bundles several fragment actions into one zero-argument function, picked by id: decoding the
 * ZenvoTec argument, going back, opening the add-advisors deeplink, marking all advisors, and
 * leaving selection mode.
 */
package app.quatenex

import android.net.Uri
import androidx.core.view.isVisible
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.microunionadvisor.R
import app.cyvino.openUri as deeplink
import app.scheduling.FontUtils
import androidx.navigation.fragment.findNavController

class AdvisorFragmentAction(val fragment: ZenvoTecAdvisorListFragment, val id:Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when(id){
            // Reverses the encoding in AdvisorClickAction: it base64-decodes the argument string
            // and parses the JSON into a ZenvoTecApiEntity.
            0 -> fragment.gson.fromJson(FontUtils.base64Decode(fragment.zenvoTecArgs.zenvoTec),
                ZenvoTecApiEntity::class.java)
            1 -> {
                fragment.findNavController().popBackStack()
                Unit
            }
            2 -> fragment.deeplink(
                Uri.parse(fragment.getString(R.string.deeplink_add_advisors, fragment.zenvoTec.zenvoTecId)),
                null,
                false
            )
            3 ->{
                fragment.viewModel.handleAction(MarkAllEvent(fragment.binding.selectCheckBox.isChecked))
            }
            else -> {
                fragment.adapter.selectionMode = false
                fragment.binding.selectCheckBox.isChecked = false
                fragment.binding.selectionCl.isVisible = false
                fragment.viewModel.handleAction(MarkAllEvent(false))
            }
        }
    }

}
